/*
 * Supplies the forum ApolloClient by handing the session and cookie helper to
 * provideForumApolloClient on the shared ApolloClientModule instance; get resolves both from
 * providers on each call.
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
public final class ApolloClientModule_ProvideForumClientFactory implements Factory<ApolloClient> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> cookiesPreferencesHelperProvider;

  @Override
  public ApolloClient get() {
    return provideForumClient(sessionProvider.get(), cookiesPreferencesHelperProvider.get());
  }

  public static ApolloClient provideForumClient(HJSession session,
      CookiesPreferencesHelper cookiesPreferencesHelper) {
    // Being static, this can be called without a factory instance, and both routes share one null
    // check that raises NullPointerException on a null client.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideForumApolloClient(session, cookiesPreferencesHelper));
  }
}
