/*
 * Declares the Hilt modules for PostDetailsViewModel. The bindings module is installed in the
 * view-model component and the key module in the activity-retained component.
 */
package com.jalnelor.app.postDetails.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PostDetailsViewModel.class
)
public final class PostDetailsViewModel_HiltModules {
  /**
   * Empty, carrying only the module and install annotations.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, and the key-module factory forwards to it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
