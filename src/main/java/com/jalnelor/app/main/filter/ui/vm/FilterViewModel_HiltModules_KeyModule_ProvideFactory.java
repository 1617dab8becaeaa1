/*
 * Wraps the key module's value in Dagger's Factory interface: get() boxes what the static
 * provide() returns, and provide() delegates to FilterViewModel_HiltModules.KeyModule, giving
 * true.
 */
package com.jalnelor.app.main.filter.ui.vm;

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
public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FilterViewModel_HiltModules.KeyModule.provide();
  }

  // One shared instance is enough because the factory holds no state; it is created when
  // InstanceHolder is first used.
  public static final class InstanceHolder {
    public static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
