/*
 * Exposes the CoroutineScope from provideApplicationScope on the shared DispatcherModule instance;
 * the factory has no inputs, so one holder-kept instance serves every request.
 */
package com.jalnelor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatcherModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutineScope provideApplicationScope() {
    // Every call asks the module again, and if it returns null the check throws
    // NullPointerException before the scope is injected.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideApplicationScope());
  }

  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideApplicationScopeFactory INSTANCE = new DispatcherModule_ProvideApplicationScopeFactory();
  }
}
