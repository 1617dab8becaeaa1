/*
 * Dagger factory for GetUserBlockUseCase: each get() takes an AdRepository from the provider and
 * passes it to AdsModule.INSTANCE.profideUserBlockUseCase, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.GetUserBlockUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideUserBlockUseCaseFactory implements Factory<GetUserBlockUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideUserBlockUseCaseFactory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public GetUserBlockUseCase get() {
    // No instance is kept, so each call builds through the module again.
    return profideUserBlockUseCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideUserBlockUseCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideUserBlockUseCaseFactory(adRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds a repository; a null from the module becomes a
   * NullPointerException.
   */
  public static GetUserBlockUseCase profideUserBlockUseCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideUserBlockUseCase(adRepository));
  }
}
