/*
 * Sets ProfilePagesActivity's hjSession field. Each injectMembers call takes a fresh value from
 * the provider and passes it to the static injectHjSession, which assigns the field and can also
 * be used without an instance of this class.
 */
package com.jalnelor.app.profile.ui.composeui.pages;

import com.jalnelor.common.data.prefs.HJSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfilePagesActivity_MembersInjector implements MembersInjector<ProfilePagesActivity> {
  private final Provider<HJSession> sessionProvider;

  public ProfilePagesActivity_MembersInjector(Provider<HJSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(ProfilePagesActivity instance) {
    injectHjSession(instance, sessionProvider.get());
  }

  public static void injectHjSession(ProfilePagesActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
