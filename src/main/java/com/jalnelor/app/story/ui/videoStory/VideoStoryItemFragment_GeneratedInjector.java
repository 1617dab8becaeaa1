/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_VideoStoryItemFragment.inject hands over a VideoStoryItemFragment for field injection.
 */
package com.jalnelor.app.story.ui.videoStory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VideoStoryItemFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoStoryItemFragment_GeneratedInjector {
  void injectFragment(VideoStoryItemFragment fragment);
}
