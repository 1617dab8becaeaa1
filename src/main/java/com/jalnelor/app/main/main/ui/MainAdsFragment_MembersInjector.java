/*
 * Fills MainAdsFragment's hjSession field: injectMembers fetches an HJSession from the provider on
 * each call and passes it to the static injectHjSession, which assigns it; create wraps a provider
 * in a new injector.
 */
package com.jalnelor.app.main.main.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainAdsFragment_MembersInjector implements MembersInjector<MainAdsFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public MainAdsFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(MainAdsFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<MainAdsFragment> create(Provider<HJSession> hjSessionProvider) {
    return new MainAdsFragment_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(MainAdsFragment instance, HJSession hjSession) {
    // Assigns the field directly, so hjSession must stay non-private in MainAdsFragment for this
    // class to compile.
    instance.hjSession = hjSession;
  }
}
