/*
 * Registers MainViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule maps that same string to the injected
 * MainViewModel as a ViewModel. If the class is renamed or moved, both strings must change
 * together.
 */
package com.jalnelor.app.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.main.MainViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
