/*
 * Supplies a UsersSearchDataSource built by SearchModule.INSTANCE.provideUsersSearchDataSource
 * from the ApolloClient in clientProvider. This data source is the second input that
 * SearchModule_ProvideUsersSearchRepositoryFactory takes.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideUsersSearchDataSourceFactory implements Factory<UsersSearchDataSource> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Nothing is cached: each get() asks clientProvider and the module again.
   */
  @Override
  public UsersSearchDataSource get() {
    return proxyProvideUsersSearchDataSource(clientProvider.get());
  }

  public static UsersSearchDataSource proxyProvideUsersSearchDataSource(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideUsersSearchDataSource(client));
  }
}
