/*
 * Supplies the SimpleCache used for video playback by calling CacheModule.provideVideoCache with a
 * Context. ExoPlayerModule_ProvideExoPlayerFactory consumes that cache.
 */
package com.jalnelor.app.di;

import android.content.Context;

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
public final class CacheModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  public Provider<Context> contextProvider;

  @Override
  public SimpleCache get() {
    // No instance is kept here, so any sharing of the cache depends on how this binding is scoped
    // elsewhere.
    return provideSimpleCache(contextProvider.get());
  }

  public static SimpleCache provideSimpleCache(Context context) {
    // Rejects a null cache from the module method with NullPointerException.
    return (SimpleCache) Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideVideoCache(context));
  }
}
