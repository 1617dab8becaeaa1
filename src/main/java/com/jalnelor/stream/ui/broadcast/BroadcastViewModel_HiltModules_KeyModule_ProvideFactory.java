/*
 * Exposes KeyModule's constant as a Factory<Boolean>: get() boxes the result of the static
 * provide(), which delegates to BroadcastViewModel_HiltModules.KeyModule.provide() and so always
 * yields true.
 */
package com.jalnelor.stream.ui.broadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BroadcastViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first used; sharing works because the
   * factory keeps no fields.
   */
  public static final class InstanceHolder {
    public static final BroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
