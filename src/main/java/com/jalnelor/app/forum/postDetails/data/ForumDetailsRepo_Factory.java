/*
 * Builds ForumDetailsRepo from two Apollo clients, each taken from its own provider.
 */
package com.jalnelor.app.forum.postDetails.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumDetailsRepo_Factory implements Factory<ForumDetailsRepo> {
  public Provider<ApolloClient> clientProvider;

  public Provider<ApolloClient> secondClientProvider;

  /**
   * clientProvider feeds the first constructor argument and secondClientProvider the second; both
   * have the same type, so swapping them would still compile.
   */
  @Override
  public ForumDetailsRepo get() {
    return newInstance(clientProvider.get(), secondClientProvider.get());
  }

  public static ForumDetailsRepo newInstance(ApolloClient client, ApolloClient secondClient) {
    return new ForumDetailsRepo(client, secondClient);
  }
}
