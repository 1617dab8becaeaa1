/*
 * Fills FavoritesFragment's hjSession field: create wraps an HJSession provider, and injectMembers
 * draws one session per call and hands it to the static injectHjSession, which performs the
 * assignment.
 */
package com.jalnelor.app.main.favourite.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Queried once on every injectMembers call; whether repeated calls yield the same session
   * depends on the provider passed in.
   */
  private final Provider<HJSession> hjSessionProvider;

  public FavoritesFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static MembersInjector<FavoritesFragment> create(Provider<HJSession> hjSessionProvider) {
    return new FavoritesFragment_MembersInjector(hjSessionProvider);
  }

  /**
   * Assigns the field directly, so FavoritesFragment.hjSession must stay non-private and the
   * fragment must stay in this package.
   */
  public static void injectHjSession(FavoritesFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
