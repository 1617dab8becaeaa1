/*
 * Supplies a FavouriteRepository from one Apollo client by delegating to
 * FavouriteModule.provideFavouriteRepository and rejecting null.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.favourite.domain.FavouriteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteModule_ProvideFavouriteRepoFactory implements Factory<FavouriteRepository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public FavouriteRepository get() {
    // The client is resolved on each call, so this class holds no repository between calls.
    return provideFavouriteRepo(clientProvider.get());
  }

  public static FavouriteRepository provideFavouriteRepo(ApolloClient client) {
    // A null from the module method becomes a NullPointerException rather than an injected null.
    return (FavouriteRepository) Preconditions.checkNotNullFromProvides(FavouriteModule.INSTANCE.provideFavouriteRepository(client));
  }
}
