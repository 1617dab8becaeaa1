/*
 * Groups two Dagger modules tied to WebSocketViewModel. KeyModule is installed in the singleton
 * component and supplies the boolean true. BindsModule is installed in the activity-retained
 * component and declares no bindings.
 */
package com.jalnelor.common.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WebSocketViewModel.class
)
public final class WebSocketViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and has no branches, so every call returns true.
     */
    public static boolean provideKey() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
