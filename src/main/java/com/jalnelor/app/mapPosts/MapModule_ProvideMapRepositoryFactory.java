/*
 * Gets an ApolloClient from clientProvider and passes it to
 * MapModule.INSTANCE.provideMapRepository. The static method rejects a null result, so the failure
 * surfaces here and null is never passed onward.
 */
package com.jalnelor.app.mapPosts;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  public Provider clientProvider;

  @Override
  public MapRepository get() {
    return provideMapRepository((ApolloClient) clientProvider.get());
  }

  public static MapRepository provideMapRepository(ApolloClient client) {
    return (MapRepository) Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapRepository(client));
  }
}
