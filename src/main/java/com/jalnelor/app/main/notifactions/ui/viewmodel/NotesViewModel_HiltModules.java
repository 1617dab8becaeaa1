/*
 * Groups two Hilt modules tied to NotesViewModel: BindsModule is installed in the view model
 * component, KeyModule in the singleton component.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotesViewModel.class
)
public final class NotesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Has no parameters and always returns true; the key module's factory boxes this value in
     * get().
     */
    public static boolean provide() {
      return true;
    }
  }
}
