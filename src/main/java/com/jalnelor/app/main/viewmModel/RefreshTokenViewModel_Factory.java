/*
 * Dagger factory producing RefreshTokenViewModel instances. On each call, get asks the held
 * provider for a RefreshTokenUseCase and hands it to newInstance, which calls the constructor, so
 * every get returns a new view model. create only wraps a provider, while newInstance builds one
 * from a use case already in hand.
 */
package com.jalnelor.app.main.viewmModel;

import com.jalnelor.app.main.usecases.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenViewModel_Factory implements Factory<RefreshTokenViewModel> {
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public RefreshTokenViewModel_Factory(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public RefreshTokenViewModel get() {
    return newInstance(refreshTokenUseCaseProvider.get());
  }

  public static RefreshTokenViewModel_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new RefreshTokenViewModel_Factory(refreshTokenUseCaseProvider);
  }

  public static RefreshTokenViewModel newInstance(RefreshTokenUseCase refreshTokenUseCase) {
    return new RefreshTokenViewModel(refreshTokenUseCase);
  }
}
