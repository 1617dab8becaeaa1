/*
 * Exposes the key module's constant as a Factory<Boolean>: get() boxes the result of the static
 * provide(), which delegates to CreateHandlerViewModel_HiltModules.KeyModule.provide(). The
 * factory has no fields, so the one instance kept in InstanceHolder can be shared by every caller.
 */
package com.jalnelor.app.profile.profileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateHandlerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is used, not when the outer
     * class loads.
     */
    public static final CreateHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
