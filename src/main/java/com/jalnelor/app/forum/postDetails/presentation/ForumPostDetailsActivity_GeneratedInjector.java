/*
 * Declares a Hilt entry point installed in the activity component; its single method has that
 * component fill in the dependencies of a ForumPostDetailsActivity.
 */
package com.jalnelor.app.forum.postDetails.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ForumPostDetailsActivity.class
)
@GeneratedEntryPoint
public interface ForumPostDetailsActivity_GeneratedInjector {
  void injectForumPostDetailsActivity(ForumPostDetailsActivity forumPostDetailsActivity);
}
