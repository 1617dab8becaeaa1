/*
 * Dagger factory that builds a new VideoAdsRepositoryImpl on every get() call from its
 * VideoService and ApiService providers, read in constructor order. newInstance performs the same
 * construction for callers holding both services.
 */
package com.jalnelor.app.videoAds.data;

import com.jalnelor.nativeandroidchat.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsRepositoryImpl_Factory implements Factory<VideoAdsRepositoryImpl> {
  public Provider<VideoService> serviceProvider;

  public Provider<ApiService> apiServiceProvider;

  @Override
  public VideoAdsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), apiServiceProvider.get());
  }

  public static VideoAdsRepositoryImpl newInstance(VideoService service, ApiService apiService) {
    return new VideoAdsRepositoryImpl(service, apiService);
  }
}
