/*
 * Assigns an HJSession to SignUpSuccessFragment's hjSession field. injectMembers pulls one value
 * from the provider per call and routes it through the static injectSession helper.
 */
package com.jalnelor.common.signup.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignUpSuccessFragment_MembersInjector implements MembersInjector<SignUpSuccessFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public SignUpSuccessFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(SignUpSuccessFragment instance) {
    // The provider is consulted on each injection rather than once at construction.
    injectSession(instance, hjSessionProvider.get());
  }

  /**
   * Usable without an injector instance. It overwrites any session already on the fragment, and
   * null is stored as given.
   */
  public static void injectSession(SignUpSuccessFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
