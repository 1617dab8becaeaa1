/*
 * Builds a UsersSearchRepository from a profile data source and a search data source. Both are
 * taken from their providers on each get() call and handed to SearchUsersModule.INSTANCE. Unlike
 * the data source factory, each create() call returns a new factory bound to the given providers.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource;
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUsersModule_ProvideUsersSearchRepositoryFactory implements Factory<UsersSearchRepository> {
  private final Provider<UsersProfileDataSource> profileDataSourceProvider;

  private final Provider<UsersSearchDataSource> searchDataSourceProvider;

  public SearchUsersModule_ProvideUsersSearchRepositoryFactory(
      Provider<UsersProfileDataSource> profileDataSourceProvider,
      Provider<UsersSearchDataSource> searchDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.searchDataSourceProvider = searchDataSourceProvider;
  }

  @Override
  public UsersSearchRepository get() {
    // Each call asks both providers again, so whether repositories share data sources depends on
    // how those providers are scoped.
    return provideUsersSearchRepository(profileDataSourceProvider.get(), searchDataSourceProvider.get());
  }

  public static SearchUsersModule_ProvideUsersSearchRepositoryFactory create(
      Provider<UsersProfileDataSource> profileDataSourceProvider,
      Provider<UsersSearchDataSource> searchDataSourceProvider) {
    return new SearchUsersModule_ProvideUsersSearchRepositoryFactory(profileDataSourceProvider, searchDataSourceProvider);
  }

  public static UsersSearchRepository provideUsersSearchRepository(
      UsersProfileDataSource profileDataSource, UsersSearchDataSource searchDataSource) {
    // A null result from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SearchUsersModule.INSTANCE.provideUsersSearchRepository(profileDataSource, searchDataSource));
  }
}
