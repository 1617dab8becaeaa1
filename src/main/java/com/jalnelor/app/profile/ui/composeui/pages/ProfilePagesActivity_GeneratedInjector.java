/*
 * ActivityComponent entry point that Hilt_ProfilePagesActivity.inject casts the activity's
 * component to, so the component can inject ProfilePagesActivity.
 */
package com.jalnelor.app.profile.ui.composeui.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePagesActivity_GeneratedInjector {
  void injectProfilePagesActivity(ProfilePagesActivity profilePagesActivity);
}
