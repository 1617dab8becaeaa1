/*
 * Builds a VideoAdsRepository by taking a VideoService and an ApiService from their providers and
 * passing them to VideoAdsModule.INSTANCE.createVideoAdsRepository. The call path runs from get()
 * into the static createRepository.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.videoAds.data.VideoAdsRepository;
import com.jalnelor.app.videoAds.data.VideoService;
import com.jalnelor.nativeandroidchat.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VideoAdsModule_ProvideVideoServiceRepositoryFactory implements Factory<VideoAdsRepository> {
  /**
   * Both providers must be assigned before get() runs, because get() dereferences each one. A
   * field left null makes get() throw NullPointerException.
   */
  public Provider<VideoService> videoServiceProvider;

  public Provider<ApiService> apiServiceProvider;

  @Override
  public VideoAdsRepository get() {
    return createRepository(videoServiceProvider.get(), apiServiceProvider.get());
  }

  public static VideoAdsRepository createRepository(VideoService videoService,
      ApiService apiService) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.createVideoAdsRepository(videoService, apiService));
  }
}
