/*
 * Entry point in the activity component; Hilt_PostDeletedActivity casts its component to this
 * interface and calls inject on itself.
 */
package com.jalnelor.app.postDeleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostDeletedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostDeletedActivity_GeneratedInjector {
  void inject(PostDeletedActivity postDeletedActivity);
}
