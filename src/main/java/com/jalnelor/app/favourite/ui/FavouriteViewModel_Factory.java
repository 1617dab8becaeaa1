/*
 * Creates FavouriteViewModel instances, taking a FavouriteUseCase from the provider on every get()
 * call.
 */
package com.jalnelor.app.favourite.ui;

import com.jalnelor.app.favourite.domain.FavouriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  public FavouriteViewModel_Factory(Provider<FavouriteUseCase> favouriteUseCaseProvider) {
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
  }

  @Override
  public FavouriteViewModel get() {
    return newInstance(favouriteUseCaseProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<FavouriteUseCase> favouriteUseCaseProvider) {
    return new FavouriteViewModel_Factory(favouriteUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a FavouriteUseCase build the view model without a provider;
   * get() also goes through here.
   */
  public static FavouriteViewModel newInstance(FavouriteUseCase favouriteUseCase) {
    return new FavouriteViewModel(favouriteUseCase);
  }
}
