/*
 * Dagger factory that supplies the Boolean returned by the ProfileSettingsListViewModel key
 * module's provide(). get() boxes the result of the static provide(), which only delegates to that
 * module, and InstanceHolder keeps one shared factory instance.
 */
package com.jalnelor.app.profile.data.viewmodel;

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
public final class ProfileSettingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileSettingsListViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes a nested class on first use, so INSTANCE is not created until code first
  // reads it.
  public static final class InstanceHolder {
    public static final ProfileSettingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
