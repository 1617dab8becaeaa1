/*
 * Fills JoinStreamActivity's hjSession field: injectMembers asks the provider for one HJSession
 * and passes it to the static injectHjSession, which writes it straight into the field.
 */
package com.jalnelor.stream.ui.join;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JoinStreamActivity_MembersInjector implements MembersInjector<JoinStreamActivity> {
  private final Provider<HJSession> hjSessionProvider;

  public JoinStreamActivity_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor.
   */
  public static MembersInjector<JoinStreamActivity> create(Provider<HJSession> hjSessionProvider) {
    return new JoinStreamActivity_MembersInjector(hjSessionProvider);
  }

  @Override
  public void injectMembers(JoinStreamActivity instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.jalnelor.stream.ui.join.JoinStreamActivity.hjSession")
  public static void injectHjSession(JoinStreamActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
