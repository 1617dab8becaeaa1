/*
 * Supplies the ApolloClient behind provideProfileClient; the client comes from
 * provideMatjarApolloClient on the shared ApolloClientModule instance, fed the session and cookie
 * helper that get resolves from providers.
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
public final class ApolloClientModule_ProvideProfileClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    return provideProfileClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient provideProfileClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    // A null from provideMatjarApolloClient becomes a NullPointerException here, so this factory
    // never returns a null client.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideMatjarApolloClient(session, cookiesPreferencesHelper));
  }
}
