package com.jalnelor.app.main.favourite.presentation;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Assigns the field directly, so FavoritesFragment.session must stay non-private and the
   * fragment must stay in this package.
   */
  public static void injectSession(FavoritesFragment instance, HJSession session) {
    instance.session = session;
  }
}
