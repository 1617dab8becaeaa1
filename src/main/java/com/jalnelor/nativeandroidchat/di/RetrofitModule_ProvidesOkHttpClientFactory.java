/*
 * Builds the OkHttpClient by passing an HttpLoggingInterceptor and a separately provided
 * Interceptor to RetrofitModule.provideOkHttpClient. get() reads both providers, which must be set
 * beforehand, and hands them on in parameter order. Each call asks the module again.
 */
package com.jalnelor.nativeandroidchat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<Interceptor> interceptorProvider;

  @Override
  public OkHttpClient get() {
    // Arguments follow the order of provideOkHttpClient: the logging interceptor first, then the
    // other interceptor.
    return provideOkHttpClient(loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      Interceptor interceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.<OkHttpClient>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpClient(loggingInterceptor, interceptor));
  }
}
