/*
 * Builds a Retrofit from an OkHttpClient and a base-URL String through
 * VideoAdsModule.INSTANCE.createRetrofit. By type, it sits between the OkHttpClient factory and
 * the VideoService factory of the same module.
 */
package com.jalnelor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsModule_ProvideCustomRetrofitFactory implements Factory<Retrofit> {
  public Provider<OkHttpClient> clientProvider;

  public Provider<String> baseUrlProvider;

  /**
   * The client is fetched before the base URL, and each call invokes createRetrofit again because
   * the factory keeps nothing.
   */
  @Override
  public Retrofit get() {
    return proxyProvideCustomRetrofit(clientProvider.get(), baseUrlProvider.get());
  }

  public static Retrofit proxyProvideCustomRetrofit(OkHttpClient client, String baseUrl) {
    // A null from createRetrofit raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.createRetrofit(client, baseUrl));
  }
}
