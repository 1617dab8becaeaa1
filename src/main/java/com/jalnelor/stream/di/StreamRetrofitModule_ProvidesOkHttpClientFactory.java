/*
 * A Dagger-generated factory for the OkHttpClient. get combines the logging interceptor and the
 * other interceptor from its two providers and passes both to the module's provideOkHttpClient.
 */
package com.jalnelor.stream.di;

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
@SuppressWarnings("unused")
public final class StreamRetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<Interceptor> interceptorProvider;

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                 Interceptor interceptor) {
    // The two interceptors are passed in a fixed order, logging first; a null result from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StreamRetrofitModule.INSTANCE.provideOkHttpClient(loggingInterceptor, interceptor));
  }
}
