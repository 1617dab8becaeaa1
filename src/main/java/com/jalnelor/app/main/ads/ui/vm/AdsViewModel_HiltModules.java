/*
 * Hilt modules for AdsViewModel. BindsModule is installed in the activity-retained component and
 * declares no bindings. KeyModule is installed in the singleton component and exposes provide,
 * which always returns true.
 */
package com.jalnelor.app.main.ads.ui.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AdsViewModel.class
)
public final class AdsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
