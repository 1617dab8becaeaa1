/*
 * Two Dagger modules register NotesViewModel under its fully qualified class name. BindsModule
 * maps that name to the view model in a ViewModel map, and KeyModule contributes the identical
 * string to a set of strings. The outer class cannot be instantiated and only groups them.
 */
package com.jalnelor.app.notifactions.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotesViewModel_HiltModules {
  private NotesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.notifactions.ui.viewmodel.NotesViewModel")
    public abstract ViewModel binds(NotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.notifactions.ui.viewmodel.NotesViewModel";
    }
  }
}
