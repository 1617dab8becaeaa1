/*
 * Builds an OkHttpClient around the Interceptor from interceptorProvider using
 * VideoAdsModule.INSTANCE.createOkHttpClient. By type, the chain runs from HJSession to
 * interceptor to client to Retrofit.
 */
package com.jalnelor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public Provider<Interceptor> interceptorProvider;

  /**
   * Nothing is cached: each get() asks interceptorProvider and the module again.
   */
  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(Interceptor interceptor) {
    // A null from createOkHttpClient raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.createOkHttpClient(interceptor));
  }
}
