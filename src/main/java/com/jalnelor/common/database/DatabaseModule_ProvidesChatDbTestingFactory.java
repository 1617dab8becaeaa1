/*
 * Supplies an AppDatabase from DatabaseModule.INSTANCE.provideInMemoryDatabase instead of
 * provideChatDatabase, using the Context in contextProvider; the field must be set before get().
 */
package com.jalnelor.common.database;

import android.content.Context;

import com.jalnelor.common.database.localdatasource.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesChatDbTestingFactory implements Factory<AppDatabase> {
  public Provider contextProvider;

  @Override
  public AppDatabase get() {
    return providesChatDbTesting((Context) contextProvider.get());
  }

  public static AppDatabase providesChatDbTesting(Context context) {
    // Each get() asks the module again, so the module decides whether repeated calls share one
    // database; a null result throws.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInMemoryDatabase(context));
  }
}
