package com.jalnelor.app.videoAds;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface VideoAdsActivity_GeneratedInjector {
  /**
   * Hilt_VideoAdsActivity.inject() calls this at most once per activity instance.
   */
  void injectVideoAdsActivity(VideoAdsActivity videoAdsActivity);
}
