/*
 * Holds two Hilt modules for AdPostViewModel. BindsModule is installed in ViewModelComponent and
 * declares no bindings here, while KeyModule is installed in SingletonComponent and supplies a
 * boolean.
 */
package com.jalnelor.app.adPost.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AdPostViewModel.class
)
public final class AdPostViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule ProvideFactory reads it through provideEnabled.
     */
    public static boolean provide() {
      return true;
    }
  }
}
