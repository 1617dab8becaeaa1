/*
 * Builds UserReviewsViewModel instances: get() reads a RatingRepository and then an HJSession from
 * the two provider fields and passes them to newInstance, which calls the constructor. A caller
 * that already holds both dependencies can call newInstance directly.
 */
package com.jalnelor.app.profile.reviews;

import com.jalnelor.app.profile.reviews.repository.RatingRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReviewsViewModel_Factory implements Factory<UserReviewsViewModel> {
  /**
   * Both provider fields are assigned from outside, since no constructor sets them; each must be
   * non-null before get() is called.
   */
  public Provider<RatingRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public UserReviewsViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static UserReviewsViewModel newInstance(RatingRepository repository, HJSession session) {
    return new UserReviewsViewModel(repository, session);
  }
}
