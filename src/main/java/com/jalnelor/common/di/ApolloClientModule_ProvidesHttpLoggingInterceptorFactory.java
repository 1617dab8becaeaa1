/*
 * Provides an OkHttp HttpLoggingInterceptor created by createLoggingInterceptor on the shared
 * ApolloClientModule instance; the factory takes no inputs and keeps no state.
 */
package com.jalnelor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloClientModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Each call goes through the module again, and a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.createLoggingInterceptor());
  }

  /**
   * One shared factory is enough because it holds no fields, and the holder class creates it on
   * first use.
   */
  public static final class InstanceHolder {
    public static final ApolloClientModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new ApolloClientModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
