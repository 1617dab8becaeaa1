/*
 * Builds AdsViewModel instances for Dagger from three providers: the following-tag use cases, the
 * user-block use case and the user repository. get() asks each provider for a value on every call
 * and passes them to newInstance, so whether the dependencies are shared or fresh is up to the
 * providers. create only wraps the providers, while newInstance lets a caller that already holds
 * the three dependencies build the view model directly.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel;

import com.jalnelor.app.fetchAds.domain.models.ALLFollowingTagUseCases;
import com.jalnelor.app.fetchAds.domain.usecases.GetUserBlockUseCase;
import com.jalnelor.app.profile.data.localDataSource.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  private final Provider<ALLFollowingTagUseCases> followingTagUseCaseProvider;

  private final Provider<GetUserBlockUseCase> getUserBlockUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AdsViewModel_Factory(Provider<ALLFollowingTagUseCases> followingTagUseCaseProvider,
      Provider<GetUserBlockUseCase> getUserBlockUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.followingTagUseCaseProvider = followingTagUseCaseProvider;
    this.getUserBlockUseCaseProvider = getUserBlockUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdsViewModel get() {
    // The argument order must match the AdsViewModel constructor: tag use cases first, then the
    // block use case, then the repository.
    return newInstance(followingTagUseCaseProvider.get(), getUserBlockUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static AdsViewModel_Factory create(
      Provider<ALLFollowingTagUseCases> followingTagUseCaseProvider,
      Provider<GetUserBlockUseCase> getUserBlockUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdsViewModel_Factory(followingTagUseCaseProvider, getUserBlockUseCaseProvider, userRepositoryProvider);
  }

  public static AdsViewModel newInstance(ALLFollowingTagUseCases followingTagUseCase,
      GetUserBlockUseCase getUserBlockUseCase, UserRepository userRepository) {
    return new AdsViewModel(followingTagUseCase, getUserBlockUseCase, userRepository);
  }
}
