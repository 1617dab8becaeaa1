/*
 * Holds two module classes for PostDeleteViewModel, both installed in the activity-retained
 * component.
 */
package com.jalnelor.app.postDeleted;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PostDeleteViewModel.class
)
public final class PostDeleteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; PostDeleteViewModel_HiltModules_KeyModule_ProvideFactory passes this
     * value on.
     */
    public static boolean provide() {
      return true;
    }
  }
}
