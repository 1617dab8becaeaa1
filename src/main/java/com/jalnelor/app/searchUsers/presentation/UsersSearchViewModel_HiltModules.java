/*
 * Registers UsersSearchViewModel with Hilt through two Dagger modules. BindsModule maps its fully
 * qualified class name to the instance, and KeyModule adds the same name to a set of keys.
 */
package com.jalnelor.app.searchUsers.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsersSearchViewModel_HiltModules {
  /**
   * Private, so only the nested modules are used.
   */
  private UsersSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule provides, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.searchUsers.presentation.UsersSearchViewModel")
    public abstract ViewModel binds(UsersSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.searchUsers.presentation.UsersSearchViewModel";
    }
  }
}
