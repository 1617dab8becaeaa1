package com.jalnelor.stream.ui.join;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class JoinStreamActivity_MembersInjector implements MembersInjector<JoinStreamActivity> {
  /**
   * Assigns session directly to the field without a null check, so a null session is stored as it
   * is.
   */
  public static void injectSession(JoinStreamActivity instance, HJSession session) {
    instance.session = session;
  }
}
