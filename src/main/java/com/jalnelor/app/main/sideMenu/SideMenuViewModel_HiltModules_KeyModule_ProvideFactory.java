/*
 * Supplies the Boolean from SideMenuViewModel_HiltModules.KeyModule.provide() through the Dagger
 * Factory interface. get() boxes the result of provideEnabled, which delegates to provide and so
 * is always true.
 */
package com.jalnelor.app.main.sideMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SideMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SideMenuViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one factory instance, created on first access to InstanceHolder; the factory has no
  // fields, so one instance serves every caller.
  public static final class InstanceHolder {
    public static final SideMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
