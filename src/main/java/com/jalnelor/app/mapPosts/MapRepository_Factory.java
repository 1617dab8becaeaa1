/*
 * Builds a new MapRepository on each get call, using the ApolloClient from clientProvider;
 * newInstance builds one directly for callers that already hold a client.
 */
package com.jalnelor.app.mapPosts;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapRepository_Factory implements Factory<MapRepository> {
  public Provider clientProvider;

  @Override
  public MapRepository get() {
    return newInstance((ApolloClient) clientProvider.get());
  }

  public static MapRepository newInstance(ApolloClient client) {
    return new MapRepository(client);
  }
}
