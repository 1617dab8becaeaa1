/*
 * Registers RefreshTokenViewModel with Hilt's view model multibindings. BindsModule puts the
 * injected instance into a map keyed by the class-name string, and KeyModule adds the same string
 * to a set of keys.
 */
package com.jalnelor.app.Main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefreshTokenViewModel_HiltModules {
  private RefreshTokenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.Main.viewmodel.RefreshTokenViewModel")
    public abstract ViewModel binds(RefreshTokenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey in BindsModule character for character, so that the set
      // entry and the map entry name the same view model.
      return "com.jalnelor.app.Main.viewmodel.RefreshTokenViewModel";
    }
  }
}
