/*
 * Groups two Hilt modules for CreateHandlerViewModel that are installed in the ViewModel
 * component: an empty binds module and a key module that only supplies a constant.
 */
package com.jalnelor.app.profile.profileHandler;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/** Generated module wrapper class for {@link CreateHandlerViewModel}. */
@OriginatingElement(
    topLevelClass = CreateHandlerViewModel.class
)
public final class CreateHandlerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns true on every call; CreateHandlerViewModel_HiltModules_KeyModule_ProvideFactory
     * forwards to this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
