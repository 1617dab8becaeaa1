/*
 * Fills CreateUsernameFragment's injected state. injectMembers takes an HJSession from the
 * provider field and stores it in the fragment's hjSession field through injectSession.
 */
package com.jalnelor.common.signup.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateUsernameFragment_MembersInjector implements MembersInjector<CreateUsernameFragment> {
  public Provider<HJSession> sessionProvider;

  @Override
  public void injectMembers(CreateUsernameFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so it can be called with a session obtained elsewhere. It overwrites any hjSession
   * already set on the instance.
   */
  public static void injectSession(CreateUsernameFragment instance,
      HJSession session) {
    instance.hjSession = session;
  }
}
