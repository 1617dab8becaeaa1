/*
 * Dagger factory that builds a new SessionValidationRepositoryImp on each get() call, resolving
 * the client provider and then the session provider at that moment. The static newInstance does
 * the same construction for callers that already hold both arguments.
 */
package com.jalnelor.app.validateSession.data;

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
public final class SessionValidationRepositoryImp_Factory implements Factory<SessionValidationRepositoryImp> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public SessionValidationRepositoryImp get() {
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  public static SessionValidationRepositoryImp newInstance(ApolloClient client, HJSession session) {
    return new SessionValidationRepositoryImp(client, session);
  }
}
