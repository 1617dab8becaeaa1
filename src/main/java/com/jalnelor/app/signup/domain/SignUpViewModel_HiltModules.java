/*
 * Registers SignUpViewModel with Hilt through two Dagger modules. BindsModule maps its fully
 * qualified class name to the instance, and KeyModule adds the same name to a set of keys.
 */
package com.jalnelor.app.signup.domain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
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
    @StringKey("com.jalnelor.app.signup.domain.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to a set rather than replacing it, so keys from other view models coexist.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.signup.domain.SignUpViewModel";
    }
  }
}
