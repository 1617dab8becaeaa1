/*
 * Pairs two Hilt modules with EditProfileViewModel: an empty binds module in the ViewModel
 * component, and a key module in the singleton component whose provide() returns true.
 */
package com.jalnelor.app.profile.editProfile.domain;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EditProfileViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant, so every call yields true no matter the state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
