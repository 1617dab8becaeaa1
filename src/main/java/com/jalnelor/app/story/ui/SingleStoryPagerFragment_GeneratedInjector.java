/*
 * Hilt entry point in the fragment component. Hilt_SingleStoryPagerFragment casts its component to
 * this interface and calls injectSingleStoryPagerFragment once per fragment instance.
 */
package com.jalnelor.app.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleStoryPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleStoryPagerFragment_GeneratedInjector {
  void injectSingleStoryPagerFragment(SingleStoryPagerFragment singleStoryPagerFragment);
}
