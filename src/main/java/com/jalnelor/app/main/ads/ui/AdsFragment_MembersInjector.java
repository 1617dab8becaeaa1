package com.jalnelor.app.main.ads.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdsFragment_MembersInjector implements MembersInjector<AdsFragment> {
  /**
   * Writes the field directly, so hjSession must stay non-private and reachable from this package.
   */
  public static void injectSession(AdsFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
