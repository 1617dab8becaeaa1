/*
 * Dagger factory that builds an ALLFollowingTagUseCases from five use cases. get() takes one
 * instance from each provider, in a fixed order, and hands them to profideALLFollowingTagUses,
 * which delegates to AdsModule.INSTANCE and rejects a null result. The factory keeps only the
 * providers, never the built object, so whether use cases are reused depends wholly on the
 * providers it is given.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.fetchAds.domain.models.ALLFollowingTagUseCases;
import com.jalnelor.app.fetchAds.domain.usecases.FollowingSearchUseCase;
import com.jalnelor.app.fetchAds.domain.usecases.FollowingTagUseCase;
import com.jalnelor.app.fetchAds.domain.usecases.IsFollowingTagUseCase;
import com.jalnelor.app.fetchAds.domain.usecases.UnFollowingTagUseCase;
import com.jalnelor.app.fetchAds.domain.usecases.unFollowingSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProfideALLFollowingTagUsesFactory implements Factory<ALLFollowingTagUseCases> {
  /**
   * Holds providers rather than values, so every get() resolves all five again.
   */
  private final Provider<FollowingTagUseCase> followingtagUseCaseProvider;

  private final Provider<UnFollowingTagUseCase> unFollowingTagUseCaseProvider;

  private final Provider<FollowingSearchUseCase> followsearchUseCaseProvider;

  private final Provider<unFollowingSearchUseCase> unfollowsearchUseCaseProvider;

  private final Provider<IsFollowingTagUseCase> isFollowingTagUseCaseProvider;

  public AdsModule_ProfideALLFollowingTagUsesFactory(
      Provider<FollowingTagUseCase> followingtagUseCaseProvider,
      Provider<UnFollowingTagUseCase> unFollowingTagUseCaseProvider,
      Provider<FollowingSearchUseCase> followsearchUseCaseProvider,
      Provider<unFollowingSearchUseCase> unfollowsearchUseCaseProvider,
      Provider<IsFollowingTagUseCase> isFollowingTagUseCaseProvider) {
    this.followingtagUseCaseProvider = followingtagUseCaseProvider;
    this.unFollowingTagUseCaseProvider = unFollowingTagUseCaseProvider;
    this.followsearchUseCaseProvider = followsearchUseCaseProvider;
    this.unfollowsearchUseCaseProvider = unfollowsearchUseCaseProvider;
    this.isFollowingTagUseCaseProvider = isFollowingTagUseCaseProvider;
  }

  /**
   * Resolves the providers left to right before the module runs; if one throws, the module method
   * is never reached.
   */
  @Override
  public ALLFollowingTagUseCases get() {
    return profideALLFollowingTagUses(followingtagUseCaseProvider.get(), unFollowingTagUseCaseProvider.get(), followsearchUseCaseProvider.get(), unfollowsearchUseCaseProvider.get(), isFollowingTagUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same five providers in the same order.
   */
  public static AdsModule_ProfideALLFollowingTagUsesFactory create(
      Provider<FollowingTagUseCase> followingtagUseCaseProvider,
      Provider<UnFollowingTagUseCase> unFollowingTagUseCaseProvider,
      Provider<FollowingSearchUseCase> followsearchUseCaseProvider,
      Provider<unFollowingSearchUseCase> unfollowsearchUseCaseProvider,
      Provider<IsFollowingTagUseCase> isFollowingTagUseCaseProvider) {
    return new AdsModule_ProfideALLFollowingTagUsesFactory(followingtagUseCaseProvider, unFollowingTagUseCaseProvider, followsearchUseCaseProvider, unfollowsearchUseCaseProvider, isFollowingTagUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five use cases build the aggregate without providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ALLFollowingTagUseCases profideALLFollowingTagUses(
      FollowingTagUseCase followingtagUseCase, UnFollowingTagUseCase unFollowingTagUseCase,
      FollowingSearchUseCase followsearchUseCase,
      unFollowingSearchUseCase unfollowsearchUseCase, IsFollowingTagUseCase isFollowingTagUseCase) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.profideALLFollowingTagUses(followingtagUseCase, unFollowingTagUseCase, followsearchUseCase, unfollowsearchUseCase, isFollowingTagUseCase));
  }
}
