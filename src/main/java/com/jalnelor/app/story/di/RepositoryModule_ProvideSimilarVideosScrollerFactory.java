/*
 * Supplies a VideoRepository. get() takes an ApolloClient from apolloClientProvider and passes it
 * to the static method. The static method calls
 * RepositoryModule.INSTANCE.provideSimilarVideosScroller, and callers that already hold a client
 * can call it directly.
 */
package com.jalnelor.app.story.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.story.data.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideSimilarVideosScrollerFactory implements Factory<VideoRepository> {
  public Provider apolloClientProvider;

  @Override
  public VideoRepository get() {
    return provideSimilarVideosScroller((ApolloClient) apolloClientProvider.get());
  }

  public static VideoRepository provideSimilarVideosScroller(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSimilarVideosScroller(apolloClient));
  }
}
