/*
 * Hilt entry point in the activity component. Hilt_AddNewStoryActivity casts its component to this
 * interface and calls injectAddNewStoryActivity to fill the activity's injected fields.
 */
package com.jalnelor.app.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewStoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddNewStoryActivity_GeneratedInjector {
  void injectAddNewStoryActivity(AddNewStoryActivity addNewStoryActivity);
}
