/*
 * Builds the default ApolloClient for Dagger: get resolves the session and cookie helper from
 * their providers and passes both to provideAndroidApolloClient on ApolloClientModule's shared
 * instance.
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
public final class ApolloClientModule_ProvideDefaultApiClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    // Java evaluates arguments left to right, so the session provider is always queried before the
    // cookie-helper provider.
    return provideDefaultApiClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient provideDefaultApiClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideAndroidApolloClient(session, cookiesPreferencesHelper));
  }
}
