/*
 * Builds AdPostRepositoryImpl from a session and an Apollo GraphQL client. get calls both
 * providers and passes their values to newInstance, so every call constructs a new repository.
 * create wraps the two providers in a factory, while newInstance skips providers and takes ready
 * values.
 */
package com.jalnelor.app.adPost.data;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdPostRepositoryImpl_Factory implements Factory<AdPostRepositoryImpl> {
  // The fields hold providers rather than values, so lookup waits until get.
  private final Provider<HJSession> sessionProvider;

  private final Provider<ApolloClient> clientProvider;

  public AdPostRepositoryImpl_Factory(Provider<HJSession> sessionProvider,
      Provider<ApolloClient> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AdPostRepositoryImpl get() {
    return newInstance(sessionProvider.get(), clientProvider.get());
  }

  public static AdPostRepositoryImpl_Factory create(Provider<HJSession> sessionProvider,
      Provider<ApolloClient> clientProvider) {
    return new AdPostRepositoryImpl_Factory(sessionProvider, clientProvider);
  }

  // Constructs directly from values the caller already has.
  public static AdPostRepositoryImpl newInstance(HJSession session, ApolloClient client) {
    return new AdPostRepositoryImpl(session, client);
  }
}
