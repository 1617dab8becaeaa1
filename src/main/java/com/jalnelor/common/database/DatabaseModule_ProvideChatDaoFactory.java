/*
 * Supplies a ChatDao by passing the AppDatabase from databaseProvider to
 * DatabaseModule.INSTANCE.provideChatDao; the public provider field must be set before get().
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
public final class DatabaseModule_ProvideChatDaoFactory implements Factory<ChatDao> {
  public Provider databaseProvider;

  @Override
  public ChatDao get() {
    // The raw provider yields Object, so it must be bound to an AppDatabase, or this cast throws
    // ClassCastException.
    return provideChatDao((AppDatabase) databaseProvider.get());
  }

  public static ChatDao provideChatDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChatDao(database));
  }
}
