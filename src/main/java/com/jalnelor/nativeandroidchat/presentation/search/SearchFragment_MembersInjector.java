package com.jalnelor.nativeandroidchat.presentation.search;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * A plain field write with no null check, so a null session is stored as given.
   */
  public static void injectSession(SearchFragment instance, HJSession session) {
    instance.session = session;
  }
}
