/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_MainAdsFragment casts its component to
 * this interface and calls injectMainAdsFragment to fill the fragment's members.
 */
package com.jalnelor.app.main.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainAdsFragment_GeneratedInjector {
  void injectMainAdsFragment(MainAdsFragment mainAdsFragment);
}
