/*
 * Two Dagger modules register PostDetailsViewModel under its fully qualified class name.
 * BindsModule maps that name to the view model in a ViewModel map, and KeyModule adds the same
 * string to a set of strings. The outer class has a private constructor and serves only to group
 * them.
 */
package com.jalnelor.app.postDetails.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostDetailsViewModel_HiltModules {
  private PostDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel")
    public abstract ViewModel binds(PostDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel";
    }
  }
}
