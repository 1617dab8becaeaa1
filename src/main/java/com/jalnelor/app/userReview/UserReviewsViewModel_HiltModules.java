/*
 * Registers UserReviewsViewModel with Hilt through two Dagger modules: one binds the instance into
 * a ViewModel map keyed by its class name, and the other adds that same name to a set of strings.
 */
package com.jalnelor.app.userReview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserReviewsViewModel_HiltModules {
  private UserReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.userReview.UserReviewsViewModel")
    public abstract ViewModel binds(UserReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.userReview.UserReviewsViewModel";
    }
  }
}
