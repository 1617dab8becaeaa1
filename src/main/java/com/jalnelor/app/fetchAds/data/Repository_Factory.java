/*
 * Supplies Repository instances: get() fetches an ApolloClient from clientProvider, and
 * newInstance wraps it in a new Repository.
 */
package com.jalnelor.app.fetchAds.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class Repository_Factory implements Factory<Repository> {
  /**
   * Must be set before get(). Every get() call asks it for a client and builds a separate
   * Repository.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public Repository get() {
    return newInstance(clientProvider.get());
  }

  public static Repository newInstance(ApolloClient client) {
    return new Repository(client);
  }
}
