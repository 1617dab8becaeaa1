/*
 * Exposes a Context by passing the Context from another provider through
 * AppModule.provideAppContext and returning whatever that method yields.
 */
package com.jalnelor.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public Provider<Context> contextProvider;

  @Override
  public Context get() {
    // The incoming Context and the one returned can differ, because the module method decides what
    // it returns.
    return provideContext(contextProvider.get());
  }

  public static Context provideContext(Context context) {
    // A null from provideAppContext raises NullPointerException here.
    return (Context) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContext(context));
  }
}
