/*
 * Holds two Hilt modules tied to LoginByNafathViewModel: an empty abstract binds module installed
 * in the activity-retained component, and a key module installed in the singleton component whose
 * provide() always returns true.
 */
package com.jalnelor.common.signup.presentation.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LoginByNafathViewModel.class
)
public final class LoginByNafathViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
