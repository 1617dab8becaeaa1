package com.jalnelor.common.baseUI;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Writes the session straight into the field, so hjSession must not be private.
   */
  public static void injectSession(BaseActivity instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
