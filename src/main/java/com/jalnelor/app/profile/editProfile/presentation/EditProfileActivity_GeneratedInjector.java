/*
 * Entry point in the activity component with one method that injects an EditProfileActivity;
 * Hilt_EditProfileActivity casts its component to this type to call it.
 */
package com.jalnelor.app.profile.editProfile.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileActivity_GeneratedInjector {
  void inject(EditProfileActivity editProfileActivity);
}
