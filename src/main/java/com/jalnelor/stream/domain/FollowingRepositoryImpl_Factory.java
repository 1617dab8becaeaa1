/*
 * A Dagger-generated factory that constructs FollowingRepositoryImpl from an Apollo client and an
 * HJSession pulled from its two providers. newInstance calls the constructor, so each get creates
 * a separate instance.
 */
package com.jalnelor.stream.domain;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class FollowingRepositoryImpl_Factory implements Factory<FollowingRepositoryImpl> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowingRepositoryImpl get() {
    // The dependencies are read from the providers on each call, client first.
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static FollowingRepositoryImpl newInstance(ApolloClient client, HJSession session) {
    return new FollowingRepositoryImpl(client, session);
  }
}
