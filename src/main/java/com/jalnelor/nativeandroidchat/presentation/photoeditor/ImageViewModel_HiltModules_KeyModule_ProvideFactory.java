/*
 * Exposes KeyModule.provide() as a Factory of Boolean, and InstanceHolder keeps one shared
 * instance because the factory has no state.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide(), so each call yields Boolean true.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ImageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, through class initialisation.
     */
    public static final ImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
