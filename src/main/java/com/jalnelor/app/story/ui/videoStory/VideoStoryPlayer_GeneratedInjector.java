/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_VideoStoryPlayer.injectMembers casts the component to in order to inject a
 * VideoStoryPlayer.
 */
package com.jalnelor.app.story.ui.videoStory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VideoStoryPlayer.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoStoryPlayer_GeneratedInjector {
  void injectPlayer(VideoStoryPlayer videoStoryPlayer);
}
