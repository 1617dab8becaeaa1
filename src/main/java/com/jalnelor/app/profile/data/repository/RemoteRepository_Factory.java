/*
 * Builds a new RemoteRepository on each get() from one HJSession and two ApolloClient values drawn
 * from its provider fields.
 */
package com.jalnelor.app.profile.data.repository;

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
public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  public Provider<HJSession> sessionProvider;

  public Provider<ApolloClient> clientProvider;

  public Provider<ApolloClient> secondClientProvider;

  @Override
  public RemoteRepository get() {
    // Both clients have the same type, so only position separates them: swapping clientProvider
    // and secondClientProvider here still compiles but hands the repository its clients reversed.
    return newInstance(sessionProvider.get(), clientProvider.get(), secondClientProvider.get());
  }

  public static RemoteRepository newInstance(HJSession session, ApolloClient client,
      ApolloClient secondClient) {
    return new RemoteRepository(session, client, secondClient);
  }
}
