/*
 * Builds a RefreshTokenRepo from an HJSession and an ApolloClient via
 * RefreshToken.INSTANCE.provideRefreshTokenRepo. Its output type is the input that
 * RefreshToken_ProvideRefreshTokenUseCaseFactory consumes.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.data.RefreshTokenRepo;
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
public final class RefreshToken_ProvideRefreshTokenRepositoryFactory implements Factory<RefreshTokenRepo> {
  public Provider<HJSession> sessionProvider;

  public Provider<ApolloClient> clientProvider;

  /**
   * sessionProvider is asked first and clientProvider second, matching the module method's
   * parameter order. Nothing is cached.
   */
  @Override
  public RefreshTokenRepo get() {
    return proxyProvideRefreshTokenRepository(sessionProvider.get(), clientProvider.get());
  }

  public static RefreshTokenRepo proxyProvideRefreshTokenRepository(HJSession session,
      ApolloClient client) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RefreshToken.INSTANCE.provideRefreshTokenRepo(session, client));
  }
}
