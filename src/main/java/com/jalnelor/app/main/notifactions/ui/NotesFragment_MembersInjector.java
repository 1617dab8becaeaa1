/*
 * Fills NotesFragment's hjSession field: injectMembers gets an HJSession from the provider on each
 * call and hands it to the static injectHjSession, which assigns it; create wraps a provider in a
 * new injector.
 */
package com.jalnelor.app.main.notifactions.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public NotesFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<NotesFragment> create(Provider<HJSession> hjSessionProvider) {
    return new NotesFragment_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(NotesFragment instance, HJSession hjSession) {
    // Assigns the field directly, so hjSession must stay non-private in NotesFragment for this
    // class to compile.
    instance.hjSession = hjSession;
  }
}
