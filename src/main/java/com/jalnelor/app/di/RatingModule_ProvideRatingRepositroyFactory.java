/*
 * Supplies a RatingRepository by handing the ApolloClient from clientProvider to
 * RatingModule.INSTANCE.provideRatingRepository through the static proxy.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.reviews.repository.RatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingModule_ProvideRatingRepositroyFactory implements Factory<RatingRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Each call reaches the module again, because no RatingRepository is stored in this factory.
   */
  @Override
  public RatingRepository get() {
    return proxyProvideRatingRepository(clientProvider.get());
  }

  public static RatingRepository proxyProvideRatingRepository(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if provideRatingRepository returns
    // null.
    return Preconditions.checkNotNullFromProvides(RatingModule.INSTANCE.provideRatingRepository(client));
  }
}
