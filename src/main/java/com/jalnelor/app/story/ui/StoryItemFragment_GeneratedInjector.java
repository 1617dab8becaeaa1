/*
 * Hilt entry point in the fragment component. Hilt_StoryItemFragment casts its component to this
 * interface and calls injectStoryItemFragment on first attach.
 */
package com.jalnelor.app.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryItemFragment_GeneratedInjector {
  void injectStoryItemFragment(StoryItemFragment storyItemFragment);
}
