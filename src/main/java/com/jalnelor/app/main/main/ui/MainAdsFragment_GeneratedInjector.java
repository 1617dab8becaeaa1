package com.jalnelor.app.main.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MainAdsFragment_GeneratedInjector {
  /**
   * Fills MainAdsFragment's injected members. Hilt_MainAdsFragment.injectIfNeeded calls it at most
   * once per instance.
   */
  void injectMainAdsFragment(MainAdsFragment mainAdsFragment);
}
