/*
 * Exposes KeyModule's value as a Boolean: get boxes the result of provide, which forwards to
 * SectionViewModel_HiltModules.KeyModule.provide and so always yields true. InstanceHolder keeps
 * one shared instance.
 */
package com.jalnelor.app.main.sideSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
