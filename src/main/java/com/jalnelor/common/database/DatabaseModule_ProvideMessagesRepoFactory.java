/*
 * Supplies a MessagesRepo by passing the ChatDao from daoProvider to
 * DatabaseModule.INSTANCE.provideMessagesRepo, so the concrete repository is whatever that module
 * method returns. daoProvider must be set before get().
 */
package com.jalnelor.common.database;

import com.jalnelor.common.database.localdatasource.ChatDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMessagesRepoFactory implements Factory<MessagesRepo> {
  public Provider daoProvider;

  @Override
  public MessagesRepo get() {
    // The cast fails if daoProvider yields anything other than a ChatDao.
    return provideMessagesRepo((ChatDao) daoProvider.get());
  }

  public static MessagesRepo provideMessagesRepo(ChatDao dao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessagesRepo(dao));
  }
}
