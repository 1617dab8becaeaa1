/*
 * Dagger factory whose get() resolves a Context from its provider and passes it to
 * DatabaseModule.INSTANCE.provideAppDataBase, which yields a JalnelorDataBase. Whether a single
 * database object is shared depends on the module or on any scoping of this factory.
 */
package com.jalnelor.app.di;

import android.content.Context;

import com.jalnelor.app.dataBase.JalnelorDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for JalnelorDataBase that takes a Context. It stores nothing, so every get() calls
 * provideAppDataBase again with the current Context.
 */
public final class DatabaseModule_ProvideAppDataBaseFactory implements Factory<JalnelorDataBase> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideAppDataBaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public JalnelorDataBase get() {
    return provideAppDataBase(appContextProvider.get());
  }

  public static DatabaseModule_ProvideAppDataBaseFactory create(
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideAppDataBaseFactory(appContextProvider);
  }

  /**
   * The context goes to the module unchanged; checkNotNullFromProvides throws NullPointerException
   * if the module returns null, so get() never yields null.
   */
  public static JalnelorDataBase provideAppDataBase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDataBase(appContext));
  }
}
