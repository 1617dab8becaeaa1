/*
 * Builds a RefreshTokenViewModel: get takes an object from useCaseProvider, casts it to
 * RefreshTokenUseCase and passes it to newInstance, so each call makes a new view model.
 */
package com.jalnelor.app.refreshToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenViewModel_Factory implements Factory<RefreshTokenViewModel> {
  /**
   * Null until assigned; calling get first throws NullPointerException.
   */
  public Provider useCaseProvider;

  @Override
  public RefreshTokenViewModel get() {
    return newInstance((RefreshTokenUseCase) useCaseProvider.get());
  }

  public static RefreshTokenViewModel newInstance(RefreshTokenUseCase useCase) {
    return new RefreshTokenViewModel(useCase);
  }
}
