package com.jalnelor.app.story.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryCirclesFragment_MembersInjector implements MembersInjector<StoryCirclesFragment> {
  /**
   * Assigns the field directly with no null check, so hjSession must be visible from this package.
   */
  public static void injectSession(StoryCirclesFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
