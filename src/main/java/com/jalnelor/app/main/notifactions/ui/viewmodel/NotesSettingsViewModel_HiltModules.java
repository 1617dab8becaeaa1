/*
 * Groups two Hilt modules tied to NotesSettingsViewModel: BindsModule is installed in the view
 * model component and KeyModule in the singleton component.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotesSettingsViewModel.class
)
public final class NotesSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns true; the matching factory's get() boxes this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
