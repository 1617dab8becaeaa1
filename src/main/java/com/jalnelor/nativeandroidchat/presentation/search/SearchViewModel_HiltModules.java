/*
 * Groups the two modules tied to SearchViewModel: an empty binding module for the view-model
 * component and a key module for the singleton component.
 */
package com.jalnelor.nativeandroidchat.presentation.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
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
