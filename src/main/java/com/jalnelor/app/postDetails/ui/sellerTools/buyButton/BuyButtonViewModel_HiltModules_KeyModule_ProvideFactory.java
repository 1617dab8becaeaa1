/*
 * Adapts the key module's static provide method to a Factory of Boolean. get boxes the value
 * returned by the static provide, which forwards to
 * BuyButtonViewModel_HiltModules.KeyModule.provide. InstanceHolder keeps one shared factory, since
 * the factory has no state.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, which is always true.
    return provide();
  }

  public static boolean provide() {
    return BuyButtonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first used, which gives lazy
   * initialisation without explicit locking.
   */
  public static final class InstanceHolder {
    public static final BuyButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
