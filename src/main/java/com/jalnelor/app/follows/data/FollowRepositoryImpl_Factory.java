/*
 * Supplies FollowRepositoryImpl instances. get() pulls an ApolloClient and an HJSession from the
 * two providers, and newInstance hands both to the constructor in that order.
 */
package com.jalnelor.app.follows.data;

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
public final class FollowRepositoryImpl_Factory implements Factory<FollowRepositoryImpl> {
  /**
   * Must be assigned before get(), together with sessionProvider; each get() call reads both
   * providers again and builds a new repository.
   */
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowRepositoryImpl get() {
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static FollowRepositoryImpl newInstance(ApolloClient client, HJSession session) {
    return new FollowRepositoryImpl(client, session);
  }
}
