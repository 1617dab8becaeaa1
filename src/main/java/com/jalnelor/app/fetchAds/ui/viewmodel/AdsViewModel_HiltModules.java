/*
 * Registers AdsViewModel with Hilt's view-model lookup. KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule puts the injected instance into a ViewModel map under
 * that same string key. If the class moves, both strings must be changed together.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdsViewModel_HiltModules {
  private AdsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalnelor.app.fetchAds.ui.viewmodel.AdsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnelor.app.fetchAds.ui.viewmodel.AdsViewModel")
    public abstract ViewModel binds(AdsViewModel vm);
  }
}
