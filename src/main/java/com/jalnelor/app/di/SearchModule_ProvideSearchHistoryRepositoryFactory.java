/*
 * Wraps a SearchHistoryDao from daoProvider into a SearchHistoryRepo via
 * SearchModule.INSTANCE.provideSearchHistoryRepo. By type, this follows the factory that obtains
 * the DAO from the database.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.search.data.SearchHistoryRepo;
import com.jalnelor.common.database.SearchHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepo> {
  public Provider<SearchHistoryDao> daoProvider;

  /**
   * Each call asks daoProvider again and builds the repo anew through the module.
   */
  @Override
  public SearchHistoryRepo get() {
    return proxyProvideSearchHistoryRepository(daoProvider.get());
  }

  public static SearchHistoryRepo proxyProvideSearchHistoryRepository(SearchHistoryDao dao) {
    // A null from provideSearchHistoryRepo becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchHistoryRepo(dao));
  }
}
