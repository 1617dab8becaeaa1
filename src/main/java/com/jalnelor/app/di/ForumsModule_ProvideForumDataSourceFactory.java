/*
 * Creates a ForumDataSource from two Apollo clients through ForumsModule.provideForumDataSource.
 * ForumsModule_ProvideForumRepositoryFactory then consumes that data source.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumsModule_ProvideForumDataSourceFactory implements Factory<ForumDataSource> {
  public Provider<ApolloClient> firstClientProvider;

  public Provider<ApolloClient> secondClientProvider;

  @Override
  public ForumDataSource get() {
    // Both arguments are ApolloClient and are matched only by position. Exchanging
    // firstClientProvider and secondClientProvider would compile but give each client the wrong
    // role.
    return provideForumDataSource(firstClientProvider.get(), secondClientProvider.get());
  }

  public static ForumDataSource provideForumDataSource(ApolloClient firstClient,
      ApolloClient secondClient) {
    // A null from the module method raises NullPointerException here.
    return (ForumDataSource) Preconditions.checkNotNullFromProvides(ForumsModule.INSTANCE.provideForumDataSource(firstClient, secondClient));
  }
}
