/*
 * Hilt entry point, installed in the fragment component, through which HJDialogWriteReview
 * receives its injected members.
 */
package com.jalnelor.app.backend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HJDialogWriteReview.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HJDialogWriteReview_GeneratedInjector {
  void injectHJDialogWriteReview(HJDialogWriteReview hJDialogWriteReview);
}
