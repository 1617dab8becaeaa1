/*
 * Hilt entry point in the activity component. Hilt_FollowTagStoryActivity casts its component to
 * this interface and calls injectFollowTagStoryActivity once to fill the activity's injected
 * fields.
 */
package com.jalnelor.app.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowTagStoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowTagStoryActivity_GeneratedInjector {
  void injectFollowTagStoryActivity(FollowTagStoryActivity followTagStoryActivity);
}
