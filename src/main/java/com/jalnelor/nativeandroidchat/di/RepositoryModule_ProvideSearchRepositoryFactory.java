/*
 * Supplies a SearchRepository built by RepositoryModule from a single ChatDao. get() reads
 * chatDaoProvider, which must be set before use, and forwards the value. Each call asks the module
 * again.
 */
package com.jalnelor.nativeandroidchat.di;

import com.jalnelor.common.database.localdatasource.ChatDao;
import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public Provider<ChatDao> chatDaoProvider;

  @Override
  public SearchRepository get() {
    return provideSearchRepository(chatDaoProvider.get());
  }

  public static SearchRepository provideSearchRepository(ChatDao chatDao) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // passing it on.
    return Preconditions.<SearchRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.searchRepository(chatDao));
  }
}
