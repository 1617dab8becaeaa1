/*
 * Supplies a UsersProfileDataSource built by SearchModule.INSTANCE.provideUsersProfileDataSource
 * from the ApolloClient in clientProvider. This data source is one of the two inputs that
 * SearchModule_ProvideUsersSearchRepositoryFactory takes.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideUsersProfileDataSourceFactory implements Factory<UsersProfileDataSource> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Nothing is cached: each get() asks clientProvider and the module again.
   */
  @Override
  public UsersProfileDataSource get() {
    return proxyProvideUsersProfileDataSource(clientProvider.get());
  }

  public static UsersProfileDataSource proxyProvideUsersProfileDataSource(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideUsersProfileDataSource(client));
  }
}
