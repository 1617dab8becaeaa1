/*
 * Registers FavouriteViewModel with Hilt. BindsModule puts it into a map of ViewModel bindings
 * keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.jalnelor.app.favourite.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.favourite.ui.FavouriteViewModel")
    public abstract ViewModel binds(FavouriteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.favourite.ui.FavouriteViewModel";
    }
  }
}
