/*
 * Groups the two Hilt modules tied to ExtraFilterViewModel: an empty binds module installed in the
 * view-model component, and a key module installed in the activity-retained component.
 */
package com.jalnelor.app.main.filter.ui.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ExtraFilterViewModel.class
)
public final class ExtraFilterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true no matter when or how often it is called.
     */
    public static boolean provide() {
      return true;
    }
  }
}
