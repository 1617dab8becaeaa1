/*
 * Entry point in the activity component: Hilt_JoinStreamActivity.inject() casts its component to
 * this interface and passes itself here for member injection.
 */
package com.jalnelor.stream.ui.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinStreamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JoinStreamActivity_GeneratedInjector {
  void injectJoinStreamActivity(JoinStreamActivity joinStreamActivity);
}
