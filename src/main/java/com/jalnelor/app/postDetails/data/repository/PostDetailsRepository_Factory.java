/*
 * Builds a PostDetailsRepository from an ApolloClient and an HJSession, reading both from the
 * provider fields on every get call.
 */
package com.jalnelor.app.postDetails.data.repository;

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
public final class PostDetailsRepository_Factory implements Factory<PostDetailsRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public PostDetailsRepository get() {
    // The client provider is asked before the session provider; both fields must be set first, or
    // get throws NullPointerException.
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static PostDetailsRepository newInstance(ApolloClient client, HJSession session) {
    return new PostDetailsRepository(client, session);
  }
}
