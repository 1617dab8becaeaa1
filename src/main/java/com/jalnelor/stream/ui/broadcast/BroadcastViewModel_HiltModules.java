/*
 * Groups two Hilt modules for BroadcastViewModel: KeyModule, installed in the activity-retained
 * component, and an empty BindsModule installed in the ViewModel component.
 */
package com.jalnelor.stream.ui.broadcast;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BroadcastViewModel.class
)
public final class BroadcastViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; it takes no input and reads no state.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
