/*
 * Writes an HJSession into AddNewStoryActivity.hjSession and takes a value from the provider on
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
public final class AddNewStoryActivity_MembersInjector implements MembersInjector<AddNewStoryActivity> {
  private final Provider<HJSession> hjSessionProvider;

  public AddNewStoryActivity_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(AddNewStoryActivity instance) {
    // get() is called once per injection, so whether activities share one HJSession depends on how
    // the provider is bound.
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<AddNewStoryActivity> create(Provider<HJSession> hjSessionProvider) {
    return new AddNewStoryActivity_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(AddNewStoryActivity instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
