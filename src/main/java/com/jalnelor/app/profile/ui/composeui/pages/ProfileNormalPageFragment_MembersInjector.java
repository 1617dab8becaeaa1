/*
 * Fills ProfileNormalPageFragment's hjSession field. injectMembers draws an HJSession from the
 * provider on every call and passes it to the static injectHjSession, which writes the field
 * directly and can also be called on its own.
 */
package com.jalnelor.app.profile.ui.composeui.pages;

import com.jalnelor.common.data.prefs.HJSession;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileNormalPageFragment_MembersInjector implements MembersInjector<ProfileNormalPageFragment> {
  private final Provider<HJSession> sessionProvider;

  public ProfileNormalPageFragment_MembersInjector(Provider<HJSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(ProfileNormalPageFragment instance) {
    injectHjSession(instance, sessionProvider.get());
  }

  public static void injectHjSession(ProfileNormalPageFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
