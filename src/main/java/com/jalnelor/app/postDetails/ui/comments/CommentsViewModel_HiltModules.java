package com.jalnelor.app.postDetails.ui.comments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers CommentsViewModel with the view-model and activity-retained components. BindsModule is
 * empty; the binding itself is wired in DaggerApplication_HiltComponents_SingletonC.
 */
@OriginatingElement(
    topLevelClass = CommentsViewModel.class
)
public final class CommentsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
