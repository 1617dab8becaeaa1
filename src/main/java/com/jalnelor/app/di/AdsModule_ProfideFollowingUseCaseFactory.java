/*
 * Dagger factory for FollowingTagUseCase: each get() takes an AdRepository from the provider and
 * passes it to AdsModule.INSTANCE.profideFollowingUseCase, keeping no result between calls.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.FollowingTagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideFollowingUseCaseFactory implements Factory<FollowingTagUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideFollowingUseCaseFactory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public FollowingTagUseCase get() {
    // The repository is fetched at call time, so a scoped provider decides whether calls share one
    // repository.
    return profideFollowingUseCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideFollowingUseCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideFollowingUseCaseFactory(adRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static FollowingTagUseCase profideFollowingUseCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideFollowingUseCase(adRepository));
  }
}
