package com.jalnelor.app.main.notifactions.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * Assigns the field directly, so session must be reachable from this package. The value is
   * stored exactly as given.
   */
  public static void injectSession(NotesFragment instance, HJSession session) {
    instance.session = session;
  }
}
