/*
 * Groups two module classes for StoryItemViewModel: BindsModule, empty here, in the view model
 * component, and KeyModule in the activity-retained component.
 */
package com.jalnelor.app.story.ui.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = StoryItemViewModel.class
)
public final class StoryItemViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule_ProvideFactory reads it through provideIsEnabled.
     */
    public static boolean provide() {
      return true;
    }
  }
}
