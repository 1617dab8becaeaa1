/*
 * Fills three fields of VideoStoryPlayer: exoPlayer, customDataSourceFactory and simpleCache.
 * injectMembers draws one value from each provider in that order and hands it to a matching static
 * setter. Each setter can also be used alone to set a single field.
 */
package com.jalnelor.app.story.ui.videoStory;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jalnelor.app.di.ExoPlayerModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoStoryPlayer_MembersInjector implements MembersInjector<VideoStoryPlayer> {
  public Provider<ExoPlayer> exoPlayerProvider;

  public Provider<ExoPlayerModule.CustomOkHttpDataSourceFactory> dataSourceFactoryProvider;

  public Provider<SimpleCache> simpleCacheProvider;

  @Override
  public void injectMembers(VideoStoryPlayer instance) {
    // Each provider's get runs once per call; whether repeated injections share instances depends
    // on how each Provider is bound.
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectSimpleCache(instance, simpleCacheProvider.get());
  }

  public static void injectExoPlayer(VideoStoryPlayer instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectDataSourceFactory(VideoStoryPlayer instance,
      ExoPlayerModule.CustomOkHttpDataSourceFactory dataSourceFactory) {
    // The field name differs from the parameter name: the factory is stored in
    // customDataSourceFactory.
    instance.customDataSourceFactory = dataSourceFactory;
  }

  public static void injectSimpleCache(VideoStoryPlayer instance, SimpleCache simpleCache) {
    instance.simpleCache = simpleCache;
  }
}
