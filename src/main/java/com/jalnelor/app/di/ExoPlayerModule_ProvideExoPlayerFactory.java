/*
 * Builds an ExoPlayer from a Context, the SimpleCache and the CustomOkHttpDataSourceFactory,
 * calling ExoPlayerModule.provideExoPlayer. The cache and data source factory come from the cache
 * and data source factories in this package, so those bindings must resolve before a player can be
 * made.
 */
package com.jalnelor.app.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  public Provider<Context> contextProvider;

  public Provider<SimpleCache> cacheProvider;

  public Provider<ExoPlayerModule.CustomOkHttpDataSourceFactory> customOkHttpDataSourceFactoryProvider;

  @Override
  public ExoPlayer get() {
    // Dependencies are resolved in the order context, cache, data source factory, the same order
    // as the module method's parameters, and again on every get call.
    return provideExoPlayer(contextProvider.get(), cacheProvider.get(), customOkHttpDataSourceFactoryProvider.get());
  }

  public static ExoPlayer provideExoPlayer(Context context, SimpleCache cache,
      ExoPlayerModule.CustomOkHttpDataSourceFactory customOkHttpDataSourceFactory) {
    // Throws NullPointerException if provideExoPlayer returns null.
    return (ExoPlayer) Preconditions.checkNotNullFromProvides(ExoPlayerModule.INSTANCE.provideExoPlayer(context, cache, customOkHttpDataSourceFactory));
  }
}
