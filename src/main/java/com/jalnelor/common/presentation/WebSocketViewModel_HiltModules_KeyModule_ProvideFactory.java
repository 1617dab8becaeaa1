/*
 * Supplies the Boolean from KeyModule. get() boxes the result of the static provideKey(), which
 * only delegates to WebSocketViewModel_HiltModules.KeyModule.provideKey() and so always yields
 * true.
 */
package com.jalnelor.common.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return WebSocketViewModel_HiltModules.KeyModule.provideKey();
  }

  /**
   * Holds one shared factory instance, created when this nested holder class is first used rather
   * than when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final WebSocketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebSocketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
