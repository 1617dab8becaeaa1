/*
 * Exposes the KeyModule boolean as a Factory<Boolean>. get boxes provideEnabled, which delegates
 * to KeyModule.provide and so always yields true. InstanceHolder keeps one stateless shared
 * instance.
 */
package com.jalnelor.app.adPost.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return AdPostViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when the holder class is first used.
  public static final class InstanceHolder {
    public static final AdPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
