package com.jalnelor.app.main.main.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainAdsFragment_MembersInjector implements MembersInjector<MainAdsFragment> {
  /**
   * Assigns the field directly, so hjSession must be reachable from this package. The value is
   * stored exactly as given.
   */
  public static void injectSession(MainAdsFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
