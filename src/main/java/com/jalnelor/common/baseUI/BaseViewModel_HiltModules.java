/*
 * Holds two Hilt modules for BaseViewModel. BindsModule is empty and installed in the view-model
 * component; KeyModule is installed in the activity-retained component, and its provide always
 * returns true.
 */
package com.jalnelor.common.baseUI;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BaseViewModel.class
)
public final class BaseViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
