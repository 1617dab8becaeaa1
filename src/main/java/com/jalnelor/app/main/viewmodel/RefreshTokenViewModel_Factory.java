/*
 * Builds RefreshTokenViewModel instances for Dagger. The factory holds a Provider of
 * RefreshTokenUseCase. Each get() pulls a use case from it and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.jalnelor.app.Main.viewmodel;

import com.jalnelor.app.main.usecases.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenViewModel_Factory implements Factory<RefreshTokenViewModel> {
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public RefreshTokenViewModel_Factory(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public RefreshTokenViewModel get() {
    // The provider is asked again on every call, so whether callers share one use case depends
    // only on that provider's scope.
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
