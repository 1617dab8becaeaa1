/*
 * Builds StreamViewModel instances: get() takes one StreamRepository, one HJSession and one
 * FollowingRepository from the three providers and passes them, in that order, to newInstance,
 * which calls the constructor.
 */
package com.jalnelor.stream.ui;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.FollowingRepository;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamViewModel_Factory implements Factory<StreamViewModel> {
  public Provider<StreamRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<FollowingRepository> followingRepositoryProvider;

  /**
   * Every call asks all three providers again, so whether instances are shared depends on how
   * those providers are bound.
   */
  @Override
  public StreamViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get(), followingRepositoryProvider.get());
  }

  public static StreamViewModel newInstance(StreamRepository repository, HJSession session,
      FollowingRepository followingRepository) {
    return new StreamViewModel(repository, session, followingRepository);
  }
}
