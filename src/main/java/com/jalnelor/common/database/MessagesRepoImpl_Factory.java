/*
 * Builds MessagesRepoImpl directly through its constructor, without going through DatabaseModule,
 * using the ChatDao from daoProvider; each get() returns a new instance, and daoProvider must be
 * set first.
 */
package com.jalnelor.common.database;

import com.jalnelor.common.database.localdatasource.ChatDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesRepoImpl_Factory implements Factory<MessagesRepoImpl> {
  public Provider daoProvider;

  @Override
  public MessagesRepoImpl get() {
    return newInstance((ChatDao) daoProvider.get());
  }

  public static MessagesRepoImpl newInstance(ChatDao dao) {
    return new MessagesRepoImpl(dao);
  }
}
