/*
 * Assembles a StoryRepository from three Apollo clients and a RetrofitClient, each from its own
 * provider, through CommonModuleForRepositories.provideStoryRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.story.data.repository.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<ApolloClient> secondClientProvider;

  public Provider<ApolloClient> thirdClientProvider;

  public Provider<RetrofitClient> retrofitClientProvider;

  @Override
  public StoryRepository get() {
    // The three ApolloClient arguments share one type and are matched only by position. Swapping
    // clientProvider, secondClientProvider or thirdClientProvider would compile but pass the wrong
    // client into each parameter.
    return provideStoryRepository(clientProvider.get(), secondClientProvider.get(), thirdClientProvider.get(), retrofitClientProvider.get());
  }

  public static StoryRepository provideStoryRepository(ApolloClient client,
      ApolloClient secondClient, ApolloClient thirdClient, RetrofitClient retrofitClient) {
    // Throws NullPointerException if the module method returns null.
    return (StoryRepository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideStoryRepository(client, secondClient, thirdClient, retrofitClient));
  }
}
