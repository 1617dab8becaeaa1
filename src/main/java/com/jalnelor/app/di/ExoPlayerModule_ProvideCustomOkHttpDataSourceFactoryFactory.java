/*
 * Wraps an OkHttpClient into ExoPlayerModule's CustomOkHttpDataSourceFactory through
 * provideOkHttpDataSourceFactory. ExoPlayerModule_ProvideExoPlayerFactory takes the resulting data
 * source factory as an input.
 */
package com.jalnelor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideCustomOkHttpDataSourceFactoryFactory implements Factory<ExoPlayerModule.CustomOkHttpDataSourceFactory> {
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public ExoPlayerModule.CustomOkHttpDataSourceFactory get() {
    // Each call resolves the OkHttpClient again and builds a data source factory through the
    // module.
    return provideCustomOkHttpDataSourceFactory(okHttpClientProvider.get());
  }

  public static ExoPlayerModule.CustomOkHttpDataSourceFactory provideCustomOkHttpDataSourceFactory(
      OkHttpClient okHttpClient) {
    // The module method's name differs from this factory's; a null return from it throws
    // NullPointerException here.
    return (ExoPlayerModule.CustomOkHttpDataSourceFactory) Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideOkHttpDataSourceFactory(okHttpClient));
  }
}
