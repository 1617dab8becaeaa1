/*
 * Entry point in the activity component that exposes injection of a PostsListActivity's members.
 */
package com.jalnelor.app.postDetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PostsListActivity.class
)
public interface PostsListActivity_GeneratedInjector {
  void inject(PostsListActivity postsListActivity);
}
