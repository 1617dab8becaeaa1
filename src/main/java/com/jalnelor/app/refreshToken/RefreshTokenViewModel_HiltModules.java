/*
 * Holds the two Hilt modules for RefreshTokenViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in SingletonComponent whose provide always returns
 * true.
 */
package com.jalnelor.app.refreshToken;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RefreshTokenViewModel.class
)
public final class RefreshTokenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
