/*
 * Fills EditProfileActivity's hjSession field: injectMembers reads one value from
 * hjSessionProvider and hands it to the static injectHjSession, which assigns it.
 */
package com.jalnelor.app.profile.editProfile.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  public Provider<HJSession> hjSessionProvider;

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static void injectHjSession(EditProfileActivity instance, HJSession hjSession) {
    // This class writes the field directly, so hjSession cannot be private in EditProfileActivity,
    // and it stays null until injection runs.
    instance.hjSession = hjSession;
  }
}
