/*
 * Hilt entry point in the fragment component. Hilt_AdsFragment casts its component to this type
 * and calls inject to fill an AdsFragment.
 */
package com.jalnelor.app.main.ads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdsFragment_GeneratedInjector {
  void inject(AdsFragment adsFragment);
}
