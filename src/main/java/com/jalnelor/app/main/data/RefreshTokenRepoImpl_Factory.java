/*
 * Builds RefreshTokenRepoImpl. Each get call reads an HJSession and an ApolloClient from their
 * providers and passes them to provideInstance, which calls the constructor directly.
 */
package com.jalnelor.app.main.data;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RefreshTokenRepoImpl_Factory implements Factory<RefreshTokenRepoImpl> {
  public Provider<HJSession> sessionProvider;

  public Provider<ApolloClient> apolloClientProvider;

  @Override
  public RefreshTokenRepoImpl get() {
    return provideInstance(sessionProvider.get(), apolloClientProvider.get());
  }

  /**
   * Can be called without a factory instance when both dependencies are already in hand.
   */
  public static RefreshTokenRepoImpl provideInstance(HJSession session, ApolloClient apolloClient) {
    return new RefreshTokenRepoImpl(session, apolloClient);
  }
}
