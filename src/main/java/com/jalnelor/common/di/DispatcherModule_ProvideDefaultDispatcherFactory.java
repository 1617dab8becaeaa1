/*
 * Supplies the default CoroutineDispatcher from provideDefaultDispatcher on the shared
 * DispatcherModule instance, with no dependencies and no state of its own.
 */
package com.jalnelor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // A null dispatcher throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * Holds the single factory instance; the nested class is initialised on first access, so the
   * instance is created only when needed.
   */
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvideDefaultDispatcherFactory();
  }
}
