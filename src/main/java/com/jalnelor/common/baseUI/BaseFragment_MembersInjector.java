package com.jalnelor.common.baseUI;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Writes the session straight into the field, so hjSession must not be private.
   */
  public static void injectSession(BaseFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
