/*
 * Builds a StoryRepository from three ApolloClient providers and one RetrofitClient provider; get
 * calls each provider once, casts the results and passes them to newInstance in field order.
 */
package com.jalnelor.app.story.data.repository;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.backend.hjServices.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRepository_Factory implements Factory<StoryRepository> {
  public Provider apolloClientProvider;

  public Provider apolloClientProvider1;

  public Provider apolloClientProvider2;

  public Provider retrofitClientProvider;

  @Override
  public StoryRepository get() {
    // Argument position decides the wiring: apolloClientProvider feeds client,
    // apolloClientProvider1 feeds apiImagesClient and apolloClientProvider2 feeds gqlClientGcp, so
    // swapping fields would hand the repository the wrong client.
    return newInstance((ApolloClient) apolloClientProvider.get(), (ApolloClient) apolloClientProvider1.get(), (ApolloClient) apolloClientProvider2.get(), (RetrofitClient) retrofitClientProvider.get());
  }

  public static StoryRepository newInstance(ApolloClient client, ApolloClient apiImagesClient,
      ApolloClient gqlClientGcp, RetrofitClient retrofitClient) {
    return new StoryRepository(client, apiImagesClient, gqlClientGcp, retrofitClient);
  }
}
