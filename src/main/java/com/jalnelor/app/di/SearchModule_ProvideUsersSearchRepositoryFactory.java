/*
 * Combines a UsersProfileDataSource and a UsersSearchDataSource into a UsersSearchRepository via
 * SearchModule.INSTANCE.provideUsersSearchRepository. Both inputs are the types built, each from
 * an ApolloClient, by the two data-source factories in SearchModule.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.searchUsers.data.datasource.UsersProfileDataSource;
import com.jalnelor.app.main.searchUsers.data.datasource.UsersSearchDataSource;
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideUsersSearchRepositoryFactory implements Factory<UsersSearchRepository> {
  /**
   * This feeds the first argument. Its type differs from searchSourceProvider's, so the compiler
   * rejects a swap of the two sources.
   */
  public Provider<UsersProfileDataSource> profileSourceProvider;

  public Provider<UsersSearchDataSource> searchSourceProvider;

  /**
   * Each call pulls both sources again, profile first and then search, and the repository is not
   * cached here.
   */
  @Override
  public UsersSearchRepository get() {
    return proxyProvideUsersSearchRepository(profileSourceProvider.get(), searchSourceProvider.get());
  }

  public static UsersSearchRepository proxyProvideUsersSearchRepository(
      UsersProfileDataSource profileSource, UsersSearchDataSource searchSource) {
    // A null from provideUsersSearchRepository raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideUsersSearchRepository(profileSource, searchSource));
  }
}
