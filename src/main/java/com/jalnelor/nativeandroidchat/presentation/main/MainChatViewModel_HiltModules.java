/*
 * Hilt modules for MainChatViewModel. BindsModule is installed in the view-model component and
 * declares no bindings. KeyModule, installed in the singleton component, supplies a constant true
 * tied to this view model.
 */
package com.jalnelor.nativeandroidchat.presentation.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MainChatViewModel.class
)
public final class MainChatViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
