/*
 * Obtains a SearchHistoryDao from the JalnelorDataBase in databaseProvider through
 * SearchModule.INSTANCE.provideSearchHistoryDao. The DAO is the type that
 * SearchModule_ProvideSearchHistoryRepositoryFactory consumes.
 */
package com.jalnelor.app.di;

import com.jalnelor.common.database.SearchHistoryDao;
import com.jalnelor.common.database.localdatasource.JalnelorDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  public Provider<JalnelorDataBase> databaseProvider;

  /**
   * This asks databaseProvider each time and does not store the DAO.
   */
  @Override
  public SearchHistoryDao get() {
    return proxyProvideSearchHistoryDao(databaseProvider.get());
  }

  public static SearchHistoryDao proxyProvideSearchHistoryDao(JalnelorDataBase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchHistoryDao(database));
  }
}
