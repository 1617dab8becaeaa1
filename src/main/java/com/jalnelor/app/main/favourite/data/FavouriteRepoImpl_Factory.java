/*
 * Builds FavouriteRepoImpl: get() pulls an ApolloClient from clientProvider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.jalnelor.app.main.favourite.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteRepoImpl_Factory implements Factory<FavouriteRepoImpl> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public FavouriteRepoImpl get() {
    // No instance is cached here, so every call yields a new repository.
    return newInstance(clientProvider.get());
  }

  public static FavouriteRepoImpl newInstance(ApolloClient client) {
    return new FavouriteRepoImpl(client);
  }
}
