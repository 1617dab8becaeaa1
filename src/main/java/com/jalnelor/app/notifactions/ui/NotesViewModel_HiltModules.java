/*
 * Hilt modules that register NotesViewModel with two bindings. BindsModule adds it to a multibound
 * map of ViewModels, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of keys.
 */
package com.jalnelor.app.notifactions.ui;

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
    @StringKey("com.jalnelor.app.notifactions.ui.NotesViewModel")
    public abstract ViewModel binds(NotesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must exactly match the StringKey on the map binding above, or the key and the
      // map entry no longer pair up.
      return "com.jalnelor.app.notifactions.ui.NotesViewModel";
    }
  }
}
