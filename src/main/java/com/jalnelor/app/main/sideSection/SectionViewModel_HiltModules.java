/*
 * Module pair for SectionViewModel: BindsModule, installed in the ViewModel component, declares no
 * bindings here, and KeyModule, installed in the singleton component, returns a constant true.
 */
package com.jalnelor.app.main.sideSection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SectionViewModel.class
)
public final class SectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
