/*
 * Groups two Hilt modules for EditForumPostViewModel, one installed in the view model component
 * and one in the activity-retained component.
 */
package com.jalnelor.app.forum.edit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditForumPostViewModel.class
)
public final class EditForumPostViewModel_HiltModules {
  /**
   * Declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no inputs and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
