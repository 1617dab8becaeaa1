/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the result of provideEnabled, and
 * InstanceHolder keeps one shared instance because the factory holds no state.
 */
package com.jalnelor.app.main.main.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * Always true, because it only forwards KeyModule.provide().
   */
  public static boolean provideEnabled() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first used, with no
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
