/*
 * Groups two Hilt modules tied to FavouriteViewModel: BindsModule, installed in ViewModelComponent
 * and empty in this code, and KeyModule, installed in SingletonComponent.
 */
package com.jalnelor.app.main.favourite.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FavouriteViewModel.class
)
public final class FavouriteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; KeyModule_ProvideFactory.provideValue returns this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
