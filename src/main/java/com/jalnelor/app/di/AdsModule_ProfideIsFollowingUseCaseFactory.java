/*
 * Dagger factory for IsFollowingTagUseCase: each get() takes an AdRepository from the provider and
 * passes it to AdsModule.INSTANCE.profideIsFollowingUseCase, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.IsFollowingTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideIsFollowingUseCaseFactory implements Factory<IsFollowingTagUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideIsFollowingUseCaseFactory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public IsFollowingTagUseCase get() {
    // No caching happens here; every call builds through the module again.
    return profideIsFollowingUseCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideIsFollowingUseCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideIsFollowingUseCaseFactory(adRepositoryProvider);
  }

  /**
   * Direct entry point for callers holding a repository; a null from the module becomes a
   * NullPointerException.
   */
  public static IsFollowingTagUseCase profideIsFollowingUseCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideIsFollowingUseCase(adRepository));
  }
}
