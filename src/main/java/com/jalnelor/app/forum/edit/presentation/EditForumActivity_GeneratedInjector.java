/*
 * Declares a Hilt entry point installed in the activity component; injectEditForumActivity fills
 * in the dependencies of the activity passed to it.
 */
package com.jalnelor.app.forum.edit.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditForumActivity.class
)
@GeneratedEntryPoint
public interface EditForumActivity_GeneratedInjector {
  void injectEditForumActivity(EditForumActivity editForumActivity);
}
