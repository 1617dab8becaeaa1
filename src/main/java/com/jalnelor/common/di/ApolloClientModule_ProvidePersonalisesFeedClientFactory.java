/*
 * Supplies the ApolloClient behind providePersonalisesFeedClient, which
 * provideRecommendationsApolloClient builds on the shared ApolloClientModule instance from a
 * session and cookie helper resolved through providers.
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
public final class ApolloClientModule_ProvidePersonalisesFeedClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    // Both providers are consulted on every get, session first, so whatever they currently return
    // goes into the next client built.
    return providePersonalisesFeedClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient providePersonalisesFeedClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideRecommendationsApolloClient(session, cookiesPreferencesHelper));
  }
}
