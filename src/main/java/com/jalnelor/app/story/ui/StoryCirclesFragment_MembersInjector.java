/*
 * Writes an HJSession into StoryCirclesFragment.hjSession, taking a value from the provider on
 * each injectMembers call. create wraps a provider, and injectHjSession sets the field directly
 * without one.
 */
package com.jalnelor.app.story.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryCirclesFragment_MembersInjector implements MembersInjector<StoryCirclesFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public StoryCirclesFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(StoryCirclesFragment instance) {
    // One get() per injection, so whether fragments share an HJSession depends on how the provider
    // is bound.
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<StoryCirclesFragment> create(Provider<HJSession> hjSessionProvider) {
    return new StoryCirclesFragment_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(StoryCirclesFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
