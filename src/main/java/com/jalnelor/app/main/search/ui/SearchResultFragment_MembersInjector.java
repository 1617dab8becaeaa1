/*
 * Fills SearchResultFragment's hjSession field from a Provider of HJSession, either through an
 * injector instance or by the static assignment method.
 */
package com.jalnelor.app.main.search.ui;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Queried again on each injectMembers call, so whether two calls get the same session depends on
   * the provider's own scope.
   */
  private final Provider<HJSession> hjSessionProvider;

  public SearchResultFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * Same result as calling the constructor, for callers that hold only the provider.
   */
  public static MembersInjector<SearchResultFragment> create(Provider<HJSession> hjSessionProvider) {
    return new SearchResultFragment_MembersInjector(hjSessionProvider);
  }

  /**
   * Assigns the field directly, so hjSession must stay visible to this package for this to compile.
   */
  public static void injectHjSession(SearchResultFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
