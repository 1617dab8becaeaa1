/*
 * Supplies a JalnelorDataBase, a database type separate from AppDatabase, by passing the Context
 * from contextProvider to DatatBaseModule.INSTANCE.provideJalnelorDatabase. contextProvider is
 * public and must be assigned before get().
 */
package com.jalnelor.common.database;

import android.content.Context;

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
public final class DatatBaseModule_ProvideAppDataBaseFactory implements Factory<JalnelorDataBase> {
  public Provider contextProvider;

  @Override
  public JalnelorDataBase get() {
    // The cast throws ClassCastException if the raw provider does not yield a Context.
    return provideAppDataBase((Context) contextProvider.get());
  }

  /**
   * Delegates to DatatBaseModule's provideJalnelorDatabase on each call; the result is not cached
   * here.
   */
  public static JalnelorDataBase provideAppDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatatBaseModule.INSTANCE.provideJalnelorDatabase(context));
  }
}
