/*
 * Supplies a Retrofit built by RetrofitModule.provideRetrofitWithoutClient, which is passed the
 * OkHttpClient taken from okHttpClientProvider. That field must be assigned before get() runs.
 * Each call goes back to the module.
 */
package com.jalnelor.nativeandroidchat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideRetrofitApiFactory implements Factory<Retrofit> {
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideRetrofitApi(okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofitApi(OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException here rather than a null
    // result.
    return Preconditions.<Retrofit>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitWithoutClient(okHttpClient));
  }
}
