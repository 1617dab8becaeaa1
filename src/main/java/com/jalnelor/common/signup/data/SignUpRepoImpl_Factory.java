/*
 * Creates SignUpRepoImpl instances. get() takes an ApolloClient and an HJSession from the two
 * provider fields and passes them, client first, to newInstance, which calls the constructor.
 */
package com.jalnelor.common.signup.data;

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
public final class SignUpRepoImpl_Factory implements Factory<SignUpRepoImpl> {
  /**
   * Both provider fields must be assigned before get(). An unset one makes get() throw a
   * NullPointerException.
   */
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public SignUpRepoImpl get() {
    return newInstance(clientProvider.get(), sessionProvider.get());
  }

  /**
   * Static, so a repository can be built from values already in hand; the argument order follows
   * the constructor.
   */
  public static SignUpRepoImpl newInstance(ApolloClient client, HJSession session) {
    return new SignUpRepoImpl(client, session);
  }
}
