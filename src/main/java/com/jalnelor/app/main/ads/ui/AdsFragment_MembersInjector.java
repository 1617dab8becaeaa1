/*
 * Fills an AdsFragment's hjSession field. injectMembers reads an HJSession from the provider and
 * hands it to the static injectHjSession, which writes the field directly.
 */
package com.jalnelor.app.main.ads.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdsFragment_MembersInjector implements MembersInjector<AdsFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public AdsFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(AdsFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * Static factory, so callers can build the injector from a provider without naming the
   * constructor.
   */
  public static MembersInjector<AdsFragment> create(Provider<HJSession> hjSessionProvider) {
    return new AdsFragment_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(AdsFragment instance, HJSession hjSession) {
    // The field is assigned directly, so it must be accessible from this package.
    instance.hjSession = hjSession;
  }
}
