/*
 * Turns a Retrofit from retrofitProvider into a VideoService via
 * VideoAdsModule.INSTANCE.createVideoService. It is the last step of the module's chain from
 * interceptor to client to Retrofit.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.videoAds.data.VideoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  public Provider<Retrofit> retrofitProvider;

  /**
   * Each call asks retrofitProvider again and creates the service through the module, storing
   * nothing.
   */
  @Override
  public VideoService get() {
    return proxyProvideVideoService(retrofitProvider.get());
  }

  public static VideoService proxyProvideVideoService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.createVideoService(retrofit));
  }
}
