/*
 * Supplies the story ApolloClient by passing a session and cookie helper to
 * provideStoriesApolloClient on the shared ApolloClientModule instance.
 */
package com.jalnelor.common.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloClientModule_ProvideStoryClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    // Both dependencies are resolved on each call, session before helper, and handed to the static
    // method, which also accepts them directly when no providers are at hand.
    return provideStoryClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient provideStoryClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideStoriesApolloClient(session, cookiesPreferencesHelper));
  }
}
