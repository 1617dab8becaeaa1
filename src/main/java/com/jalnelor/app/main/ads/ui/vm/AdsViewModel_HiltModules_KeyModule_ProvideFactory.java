/*
 * Factory for the Boolean from KeyModule.provide. get boxes the primitive returned by
 * provideInstance, and InstanceHolder keeps one shared instance because the factory holds no
 * state.
 */
package com.jalnelor.app.main.ads.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static boolean provideInstance() {
    return AdsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so it is built only when needed.
     */
    public static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
