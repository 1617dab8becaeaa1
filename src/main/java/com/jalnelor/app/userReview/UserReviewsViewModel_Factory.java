/*
 * Builds UserReviewsViewModel instances for Dagger. Each get() call takes a RatingRepository from
 * the stored provider and passes it to the view model's constructor, so every call yields a new
 * view model.
 */
package com.jalnelor.app.userReview;

import com.jalnelor.app.userReview.data.repository.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReviewsViewModel_Factory implements Factory<UserReviewsViewModel> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  public UserReviewsViewModel_Factory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public UserReviewsViewModel get() {
    return newInstance(ratingRepositoryProvider.get());
  }

  public static UserReviewsViewModel_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new UserReviewsViewModel_Factory(ratingRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a repository.
   */
  public static UserReviewsViewModel newInstance(RatingRepository ratingRepository) {
    return new UserReviewsViewModel(ratingRepository);
  }
}
