/*
 * Dagger factory for UnFollowingTagUseCase: each get() takes an AdRepository from the provider and
 * passes it to AdsModule.INSTANCE.profideUnFollowingUseCase, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.UnFollowingTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideUnFollowingUseCaseFactory implements Factory<UnFollowingTagUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideUnFollowingUseCaseFactory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public UnFollowingTagUseCase get() {
    // Fetches the repository at call time; an exception from the provider stops the call before
    // the module.
    return profideUnFollowingUseCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideUnFollowingUseCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideUnFollowingUseCaseFactory(adRepositoryProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException.
   */
  public static UnFollowingTagUseCase profideUnFollowingUseCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideUnFollowingUseCase(adRepository));
  }
}
