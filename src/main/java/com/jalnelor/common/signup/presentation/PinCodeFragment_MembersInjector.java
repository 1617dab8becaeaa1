/*
 * Writes an HJSession into PinCodeFragment's hjSession field. injectMembers asks the provider for
 * one value per call and delegates the write to the static injectSession.
 */
package com.jalnelor.common.signup.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public PinCodeFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(PinCodeFragment instance) {
    // One get() per injection. The provider's binding decides whether successive calls share an
    // instance.
    injectSession(instance, hjSessionProvider.get());
  }

  /**
   * Static, so the field write can be called without an injector instance. The value is stored
   * without any check.
   */
  public static void injectSession(PinCodeFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
