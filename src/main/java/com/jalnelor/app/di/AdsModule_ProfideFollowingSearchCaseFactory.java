/*
 * Dagger factory for FollowingSearchUseCase that asks its provider for an AdRepository on each
 * get() and passes it to AdsModule.INSTANCE. Nothing is cached here, so each call reaches the
 * module again.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.domain.usecases.FollowingSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideFollowingSearchCaseFactory implements Factory<FollowingSearchUseCase> {
  private final Provider<AdRepository> adRepositoryProvider;

  public AdsModule_ProfideFollowingSearchCaseFactory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public FollowingSearchUseCase get() {
    // Fetches the repository first; a failure there stops the call before the module runs.
    return profideFollowingSearchCase(adRepositoryProvider.get());
  }

  public static AdsModule_ProfideFollowingSearchCaseFactory create(
      Provider<AdRepository> adRepositoryProvider) {
    return new AdsModule_ProfideFollowingSearchCaseFactory(adRepositoryProvider);
  }

  /**
   * Usable without providers; a null result from the module is turned into a NullPointerException.
   */
  public static FollowingSearchUseCase profideFollowingSearchCase(AdRepository adRepository) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideFollowingSearchCase(adRepository));
  }
}
