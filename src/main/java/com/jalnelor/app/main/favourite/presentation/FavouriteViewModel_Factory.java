/*
 * Creates FavouriteViewModel: get() draws one value from each of the four provider fields and
 * hands them to newInstance, which passes them in that same order to the view model's constructor.
 * Every get() call builds a new view model; nothing is cached.
 */
package com.jalnelor.app.main.favourite.presentation;

import com.jalnelor.app.main.favourite.domain.FavouriteRepository;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.utils.NetworkStatusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  /**
   * All four provider fields must be set before get(); if any is null, get() fails with a
   * NullPointerException.
   */
  public Provider<FavouriteRepository> repositoryProvider;

  public Provider<NetworkStatusTracker> trackerProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FavouriteViewModel get() {
    return newInstance(repositoryProvider.get(), trackerProvider.get(), userRepositoryProvider.get(), sessionProvider.get());
  }

  public static FavouriteViewModel newInstance(FavouriteRepository repository,
      NetworkStatusTracker tracker, UserRepository userRepository, HJSession session) {
    return new FavouriteViewModel(repository, tracker, userRepository, session);
  }
}
