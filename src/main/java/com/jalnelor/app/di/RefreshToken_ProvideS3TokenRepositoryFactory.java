/*
 * Creates an S3RefreshToken from an ApolloClient and an HJSession via
 * RefreshToken.INSTANCE.provideS3RefreshToken. Here the client comes first, whereas the
 * RefreshTokenRepo factory in the same module takes the session first.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.s3Provider.data.S3RefreshToken;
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
public final class RefreshToken_ProvideS3TokenRepositoryFactory implements Factory<S3RefreshToken> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  /**
   * The providers are read left to right on each call, and nothing is kept afterwards.
   */
  @Override
  public S3RefreshToken get() {
    return proxyProvideS3TokenRepository(clientProvider.get(), sessionProvider.get());
  }

  public static S3RefreshToken proxyProvideS3TokenRepository(ApolloClient client,
      HJSession session) {
    // A null from provideS3RefreshToken triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(RefreshToken.INSTANCE.provideS3RefreshToken(client, session));
  }
}
