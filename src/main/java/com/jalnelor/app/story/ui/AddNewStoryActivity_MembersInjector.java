package com.jalnelor.app.story.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddNewStoryActivity_MembersInjector implements MembersInjector<AddNewStoryActivity> {
  /**
   * Assigns the field directly with no null check, so hjSession must be visible from this package.
   */
  public static void injectSession(AddNewStoryActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
