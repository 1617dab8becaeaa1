/*
 * Dagger factory for unFollowingSearchUseCase: each get() takes an AdRepository from the provider
 * and passes it to AdsModule.INSTANCE.profideUnFollowingSearchCase. The factory keeps only the
 * provider, never a built use case.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.unFollowingSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideUnFollowingSearchCaseFactory implements Factory<unFollowingSearchUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideUnFollowingSearchCaseFactory(
      Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public unFollowingSearchUseCase get() {
    // The provider is resolved on every call, so each get() reaches the module afresh.
    return profideUnFollowingSearchCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideUnFollowingSearchCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideUnFollowingSearchCaseFactory(adRepositoryProvider);
  }

  /**
   * Static path that needs no provider; a null from the module becomes a NullPointerException.
   */
  public static unFollowingSearchUseCase profideUnFollowingSearchCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideUnFollowingSearchCase(adRepository));
  }
}
