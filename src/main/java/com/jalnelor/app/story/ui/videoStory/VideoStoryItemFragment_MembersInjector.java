/*
 * Fills VideoStoryItemFragment's player field: injectMembers takes one ExoPlayer from
 * playerProvider and passes it to the static injectPlayer, which can also be called on its own.
 */
package com.jalnelor.app.story.ui.videoStory;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoStoryItemFragment_MembersInjector implements MembersInjector<VideoStoryItemFragment> {
  public Provider<ExoPlayer> playerProvider;

  @Override
  public void injectMembers(VideoStoryItemFragment instance) {
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPlayer(VideoStoryItemFragment instance, ExoPlayer player) {
    // Plain assignment with no null check; whatever the provider returns is stored as is.
    instance.player = player;
  }
}
