/*
 * Two Dagger modules register RefreshTokenViewModel under its fully qualified class name.
 * BindsModule maps that name to the view model in a ViewModel map, and KeyModule adds the same
 * string to a set of strings. The outer class has a private constructor and only groups the two.
 */
package com.jalnelor.app.main.viewmModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefreshTokenViewModel_HiltModules {
  private RefreshTokenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.main.viewmModel.RefreshTokenViewModel")
    public abstract ViewModel binds(RefreshTokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.main.viewmModel.RefreshTokenViewModel";
    }
  }
}
