/*
 * Builds ForumPostsRepoImpl from an Apollo GraphQL client and a session. get reads one value from
 * each provider and hands them to newInstance in constructor order.
 */
package com.jalnelor.app.forum.list.domain;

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
public final class ForumPostsRepoImpl_Factory implements Factory<ForumPostsRepoImpl> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  /**
   * Both providers must be set beforehand, and each call creates a separate repository.
   */
  @Override
  public ForumPostsRepoImpl get() {
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static ForumPostsRepoImpl newInstance(ApolloClient client, HJSession session) {
    return new ForumPostsRepoImpl(client, session);
  }
}
