/*
 * Provides the meta ApolloClient: get pulls the session and cookie helper from their providers and
 * forwards them to provideMetaApolloClient on ApolloClientModule's shared instance.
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
public final class ApolloClientModule_ProvideMetaApiClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    return provideMetaApiClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient provideMetaApiClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    // No client is cached here; each get asks the module again, so this factory on its own gives
    // no sharing between callers.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideMetaApolloClient(session, cookiesPreferencesHelper));
  }
}
