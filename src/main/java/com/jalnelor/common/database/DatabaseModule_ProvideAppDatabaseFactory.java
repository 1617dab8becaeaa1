/*
 * Supplies an AppDatabase by passing the Context from contextProvider to
 * DatabaseModule.INSTANCE.provideChatDatabase; contextProvider must be assigned before get() is
 * called.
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
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public Provider contextProvider;

  @Override
  public AppDatabase get() {
    return provideAppDatabase((Context) contextProvider.get());
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // Each call goes back to the module, so any single shared database comes from the module or
    // from scoping, not from this class; a null result throws.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChatDatabase(context));
  }
}
