/*
 * Builds SubmitForumRepo from two Apollo clients, each read from its own provider on every get
 * call.
 */
package com.jalnelor.app.forum.submit;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitForumRepo_Factory implements Factory<SubmitForumRepo> {
  public Provider<ApolloClient> clientProvider;

  public Provider<ApolloClient> client1Provider;

  /**
   * clientProvider fills the forumClient parameter and client1Provider the client parameter; both
   * have the same type, so a swap would compile without any error.
   */
  @Override
  public SubmitForumRepo get() {
    return newInstance(clientProvider.get(), client1Provider.get());
  }

  public static SubmitForumRepo newInstance(ApolloClient forumClient, ApolloClient client) {
    return new SubmitForumRepo(forumClient, client);
  }
}
