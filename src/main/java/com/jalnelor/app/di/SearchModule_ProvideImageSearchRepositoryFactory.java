/*
 * Builds an ImageSearchRepository from an Android Context, an ApolloClient and an HJSession. They
 * are fetched from the three providers in that order and passed to
 * SearchModule.INSTANCE.provideImageSearchRepository.
 */
package com.jalnelor.app.di;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.imageSearch.data.ImageSearchRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideImageSearchRepositoryFactory implements Factory<ImageSearchRepository> {
  public Provider<Context> contextProvider;

  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  /**
   * Java evaluates arguments left to right, so contextProvider, clientProvider and sessionProvider
   * are queried in that order on each call. The result is not cached.
   */
  @Override
  public ImageSearchRepository get() {
    return proxyProvideImageSearchRepository(contextProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  public static ImageSearchRepository proxyProvideImageSearchRepository(Context context,
      ApolloClient client, HJSession session) {
    // A null from provideImageSearchRepository raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideImageSearchRepository(context, client, session));
  }
}
