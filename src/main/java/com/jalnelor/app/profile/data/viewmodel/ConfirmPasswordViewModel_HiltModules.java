/*
 * Registers ConfirmPasswordViewModel with Hilt's view-model component through two modules:
 * BindsModule declares nothing, and KeyModule.provide always returns true, which the key-module
 * factory passes on to Dagger.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConfirmPasswordViewModel.class
)
public final class ConfirmPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
