/*
 * Exposes ChangeUsernameViewModel_HiltModules.KeyModule.provide to Dagger as a Factory of Boolean;
 * get() boxes the constant true that the module method returns.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ChangeUsernameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so one shared instance, created when this holder class first
   * loads, serves every request.
   */
  public static final class InstanceHolder {
    public static final ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
