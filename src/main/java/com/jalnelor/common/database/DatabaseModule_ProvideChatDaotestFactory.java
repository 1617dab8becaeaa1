/*
 * Supplies a ChatDao from an AppDatabase in the same way as DatabaseModule_ProvideChatDaoFactory,
 * but goes through the module's provideChatDaoFromChatDb method; databaseProvider must be set
 * before get().
 */
package com.jalnelor.common.database;

import com.jalnelor.common.database.localdatasource.AppDatabase;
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
public final class DatabaseModule_ProvideChatDaotestFactory implements Factory<ChatDao> {
  public Provider databaseProvider;

  @Override
  public ChatDao get() {
    return provideChatDaotest((AppDatabase) databaseProvider.get());
  }

  public static ChatDao provideChatDaotest(AppDatabase database) {
    // A null from provideChatDaoFromChatDb raises NullPointerException instead of being returned
    // through get().
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChatDaoFromChatDb(database));
  }
}
