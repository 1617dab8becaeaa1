/*
 * Declares a Hilt entry point installed in the activity component; injectSubmitForumPostActivity
 * fills in the dependencies of the activity passed to it.
 */
package com.jalnelor.app.forum.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SubmitForumPostActivity.class
)
@GeneratedEntryPoint
public interface SubmitForumPostActivity_GeneratedInjector {
  void injectSubmitForumPostActivity(SubmitForumPostActivity submitForumPostActivity);
}
