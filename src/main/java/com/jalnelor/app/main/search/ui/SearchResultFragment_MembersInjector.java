package com.jalnelor.app.main.search.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Assigns the field directly, so session must stay visible to this package for this to compile.
   */
  public static void injectSession(SearchResultFragment instance, HJSession session) {
    instance.session = session;
  }
}
