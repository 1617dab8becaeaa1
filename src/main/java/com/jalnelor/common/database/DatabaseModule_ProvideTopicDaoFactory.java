/*
 * Supplies a TopicDao by passing the AppDatabase from databaseProvider to
 * DatabaseModule.INSTANCE.provideTopicDao; the public raw provider field must be set before get().
 */
package com.jalnelor.common.database;

import com.jalnelor.common.database.localdatasource.AppDatabase;
import com.jalnelor.common.database.localdatasource.TopicDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  public Provider databaseProvider;

  @Override
  public TopicDao get() {
    return provideTopicDao((AppDatabase) databaseProvider.get());
  }

  public static TopicDao provideTopicDao(AppDatabase database) {
    // No DAO is cached here; each call asks the module again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTopicDao(database));
  }
}
