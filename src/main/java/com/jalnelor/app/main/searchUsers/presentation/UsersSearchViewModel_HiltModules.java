/*
 * Declares two Hilt modules for UsersSearchViewModel: an empty BindsModule installed in
 * ViewModelComponent and KeyModule installed in ActivityRetainedComponent.
 */
package com.jalnelor.app.main.searchUsers.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UsersSearchViewModel.class
)
public final class UsersSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; UsersSearchViewModel_HiltModules_KeyModule_ProvideFactory reads it
     * through provideEnabled.
     */
    public static boolean provide() {
      return true;
    }
  }
}
