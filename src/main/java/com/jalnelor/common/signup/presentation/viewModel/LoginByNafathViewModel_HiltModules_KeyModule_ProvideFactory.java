/*
 * Exposes the key module's provide() result, which is always true, as a Factory<Boolean>. get()
 * boxes the value from the static provide(). InstanceHolder keeps one shared instance, which is
 * created when the holder class is first loaded.
 */
package com.jalnelor.common.signup.presentation.viewModel;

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
public final class LoginByNafathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LoginByNafathViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoginByNafathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginByNafathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
