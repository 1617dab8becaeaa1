/*
 * Supplies FollowingPostsRepositoryImpl instances. get() reads an ApolloClient and an HJSession
 * from the providers, and newInstance hands them to the constructor in that order.
 */
package com.jalnelor.app.follows.following.posts;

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
public final class FollowingPostsRepositoryImpl_Factory implements Factory<FollowingPostsRepositoryImpl> {
  /**
   * Must be set before get(), together with sessionProvider. An unset provider makes get() throw
   * NullPointerException.
   */
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowingPostsRepositoryImpl get() {
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static FollowingPostsRepositoryImpl newInstance(ApolloClient client, HJSession session) {
    return new FollowingPostsRepositoryImpl(client, session);
  }
}
