/*
 * Supplies the unconfined CoroutineDispatcher through provideUnconfinedDispatcher on the shared
 * DispatcherModule instance.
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
public final class DispatcherModule_ProvideUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideUnconfinedDispatcher();
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    // The module is asked on every call and its answer is null-checked, so a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideUnconfinedDispatcher());
  }

  /**
   * The factory has no fields, so the one instance kept here can serve all callers.
   */
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideUnconfinedDispatcherFactory INSTANCE = new DispatcherModule_ProvideUnconfinedDispatcherFactory();
  }
}
