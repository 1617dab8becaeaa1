package com.jalnelor.app.main.filter.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  /**
   * Assigns FilterFragment.session directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectSession(FilterFragment instance, HJSession session) {
    instance.session = session;
  }
}
