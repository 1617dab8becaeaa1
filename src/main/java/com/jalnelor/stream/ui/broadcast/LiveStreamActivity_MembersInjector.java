package com.jalnelor.stream.ui.broadcast;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  /**
   * Assigns session directly to the field without a null check, so a null session is stored as it
   * is.
   */
  public static void injectSession(LiveStreamActivity instance, HJSession session) {
    instance.session = session;
  }
}
