/*
 * Entry point in the activity component; a component that implements it fills the injectable
 * members of the AdPostActivity passed to injectActivity.
 */
package com.jalnelor.app.adPost.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdPostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdPostActivity_GeneratedInjector {
  void injectActivity(AdPostActivity adPostActivity);
}
