/*
 * Exposes KeyModule's constant as a Factory<Boolean>: get() boxes the result of the static
 * provide(), which delegates to PlayerViewModel_HiltModules.KeyModule.provide() and so always
 * yields true.
 */
package com.jalnelor.stream.ui.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first used; sharing is possible
   * because the factory keeps no fields.
   */
  public static final class InstanceHolder {
    public static final PlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
