/*
 * Builds a FollowingPostsViewModel: get() takes a FollowingPostsRepository from
 * repositoryProvider, and newInstance passes it to the constructor.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FollowingPostsViewModel_Factory implements Factory<FollowingPostsViewModel> {
  public Provider<FollowingPostsRepository> repositoryProvider;

  @Override
  public FollowingPostsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static route for callers that already hold a repository. Every call returns a new view model.
   */
  public static FollowingPostsViewModel newInstance(FollowingPostsRepository repository) {
    return new FollowingPostsViewModel(repository);
  }
}
