/*
 * Groups the two Dagger modules tied to MainViewModel: BindsModule, installed in
 * ViewModelComponent, declares no bindings here, and KeyModule, installed in SingletonComponent,
 * exposes provide.
 */
package com.jalnelor.app.main.main.ui.vm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns true unconditionally; KeyModule_ProvideFactory forwards this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
