/*
 * Declares two Hilt modules for SearchViewModel: BindsModule, installed in ViewModelComponent with
 * no members, and KeyModule, installed in ActivityRetainedComponent.
 */
package com.jalnelor.app.main.search.ui.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule provide factory exposes this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
