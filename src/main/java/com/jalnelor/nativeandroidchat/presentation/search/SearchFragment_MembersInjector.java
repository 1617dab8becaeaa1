/*
 * Sets SearchFragment's session field from a Provider of HJSession: injectMembers fetches one
 * value per call and hands it to the static injectSession, which can also be called directly.
 */
package com.jalnelor.nativeandroidchat.presentation.search;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share one HJSession depends on this
   * provider.
   */
  private final Provider<HJSession> sessionProvider;

  public SearchFragment_MembersInjector(Provider<HJSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static MembersInjector<SearchFragment> create(Provider<HJSession> sessionProvider) {
    return new SearchFragment_MembersInjector(sessionProvider);
  }

  public static void injectSession(SearchFragment instance, HJSession session) {
    instance.session = session;
  }
}
