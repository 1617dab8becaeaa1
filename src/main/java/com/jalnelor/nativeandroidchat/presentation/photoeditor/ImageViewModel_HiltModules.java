/*
 * Groups the two modules tied to ImageViewModel: an empty binding module for the view-model
 * component and a key module for the singleton component.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ImageViewModel.class
)
public final class ImageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // A constant result, so callers of the key module only ever see true.
      return true;
    }
  }
}
