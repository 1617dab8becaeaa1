/*
 * Entry point that Hilt_MultiSelectionFilterBottomSheet.injectOnce casts the fragment component
 * to, then calls injectMultiSelectionFilterBottomSheet with the sheet.
 */
package com.jalnelor.app.main.filter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSelectionFilterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultiSelectionFilterBottomSheet_GeneratedInjector {
  void injectMultiSelectionFilterBottomSheet(
      MultiSelectionFilterBottomSheet multiSelectionFilterBottomSheet);
}
