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
  public Provider<HJSession> sessionProvider;

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectSession(instance, sessionProvider.get());
  }

  // Assigns the field directly, so session cannot be private; a second call overwrites it and null
  // is stored as given.
  public static void injectSession(EditProfileActivity instance, HJSession session) {
    instance.session = session;
  }
}
