/*
 * Groups two modules for FollowViewModel: an empty BindsModule installed in the singleton
 * component and a KeyModule installed in the view-model component.
 */
package com.jalnelor.app.follows.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FollowViewModel.class
)
public final class FollowViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. FollowViewModel_HiltModules_KeyModule_ProvideFactory reaches this
     * method through its own provide().
     */
    public static boolean provide() {
      return true;
    }
  }
}
