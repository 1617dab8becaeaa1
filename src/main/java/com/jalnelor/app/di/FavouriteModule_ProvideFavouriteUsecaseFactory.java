/*
 * Dagger factory for FavouriteUseCase: each get() takes a FavouriteRepo from its provider and
 * passes it to FavouriteModule.INSTANCE.provideFavouriteUsecase, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.favourite.domain.FavouriteRepo;
import com.jalnelor.app.favourite.domain.FavouriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteModule_ProvideFavouriteUsecaseFactory implements Factory<FavouriteUseCase> {
  private final Provider<FavouriteRepo> favouriterepoProvider;

  public FavouriteModule_ProvideFavouriteUsecaseFactory(
      Provider<FavouriteRepo> favouriterepoProvider) {
    this.favouriterepoProvider = favouriterepoProvider;
  }

  @Override
  public FavouriteUseCase get() {
    // The repository is resolved on every call, so its provider decides whether calls share one
    // repository.
    return provideFavouriteUsecase(favouriterepoProvider.get());
  }

  public static FavouriteModule_ProvideFavouriteUsecaseFactory create(
      Provider<FavouriteRepo> favouriterepoProvider) {
    return new FavouriteModule_ProvideFavouriteUsecaseFactory(favouriterepoProvider);
  }

  /**
   * Static path for callers holding a repository; a null from the module becomes a
   * NullPointerException.
   */
  public static FavouriteUseCase provideFavouriteUsecase(FavouriteRepo favouriterepo) {
    return Preconditions.checkNotNullFromProvides(FavouriteModule.INSTANCE.provideFavouriteUsecase(favouriterepo));
  }
}
