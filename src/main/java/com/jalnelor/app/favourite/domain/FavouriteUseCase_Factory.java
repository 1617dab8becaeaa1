/*
 * Supplies FavouriteUseCase instances: each get() takes a FavouriteRepo from the wrapped provider
 * and passes it to newInstance, so every call builds a new use case. create and newInstance are
 * static entry points for wiring code.
 */
package com.jalnelor.app.favourite.domain;

import javax.inject.Provider;

public final class FavouriteUseCase_Factory implements Provider<FavouriteUseCase> {
  private final Provider<FavouriteRepo> favouriteRepoProvider;

  public FavouriteUseCase_Factory(Provider<FavouriteRepo> favouriteRepoProvider) {
    this.favouriteRepoProvider = favouriteRepoProvider;
  }

  @Override
  public FavouriteUseCase get() {
    return newInstance(favouriteRepoProvider.get());
  }

  public static FavouriteUseCase_Factory create(Provider<FavouriteRepo> favouriteRepoProvider) {
    return new FavouriteUseCase_Factory(favouriteRepoProvider);
  }

  public static FavouriteUseCase newInstance(FavouriteRepo favouriteRepo) {
    return new FavouriteUseCase(favouriteRepo);
  }
}
