/*
 * Builds a FollowViewModel from a FollowRepository and a PostDetailsRepository. get() takes one of
 * each from its provider, and newInstance passes them to the constructor.
 */
package com.jalnelor.app.follows.data;

import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  public Provider<FollowRepository> repositoryProvider;

  public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

  @Override
  public FollowViewModel get() {
    return newInstance(repositoryProvider.get(), postDetailsRepositoryProvider.get());
  }

  /**
   * Static route that bypasses the providers, for callers that already hold both repositories. The
   * argument order must match the FollowViewModel constructor.
   */
  public static FollowViewModel newInstance(FollowRepository repository,
      PostDetailsRepository postDetailsRepository) {
    return new FollowViewModel(repository, postDetailsRepository);
  }
}
