/*
 * Supplies a Retrofit built by RetrofitModule.provideRetrofit from the OkHttpClient in
 * okHttpClientProvider. That provider must be set before get() is called. Nothing is cached
 * between calls.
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
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.<Retrofit>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
