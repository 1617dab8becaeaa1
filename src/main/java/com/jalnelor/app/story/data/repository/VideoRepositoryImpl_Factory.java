/*
 * Creates a VideoRepositoryImpl: get takes an object from apolloClientProvider, casts it to
 * ApolloClient and hands it to newInstance, which calls the constructor.
 */
package com.jalnelor.app.story.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  /**
   * Null until assigned; get throws NullPointerException if called first.
   */
  public Provider apolloClientProvider;

  @Override
  public VideoRepositoryImpl get() {
    return newInstance((ApolloClient) apolloClientProvider.get());
  }

  public static VideoRepositoryImpl newInstance(ApolloClient apolloClient) {
    return new VideoRepositoryImpl(apolloClient);
  }
}
