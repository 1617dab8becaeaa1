/*
 * Fills FilterFragment's hjSession field: create wraps an HJSession provider, and injectMembers
 * takes one session from it per call and passes it to the static injectHjSession.
 */
package com.jalnelor.app.main.filter.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  /**
   * Read on every injectMembers call; whether sessions repeat across calls is up to the provider
   * supplied.
   */
  private final Provider<HJSession> hjSessionProvider;

  public FilterFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<FilterFragment> create(Provider<HJSession> hjSessionProvider) {
    return new FilterFragment_MembersInjector(hjSessionProvider);
  }

  /**
   * Assigns FilterFragment.hjSession directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectHjSession(FilterFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
