/*
 * Holds two Hilt modules for UserReviewsViewModel that are installed in the ViewModel component;
 * the binds module is empty and the key module only supplies a constant.
 */
package com.jalnelor.app.profile.reviews;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/** Generated module wrapper class for {@link UserReviewsViewModel}. */
@OriginatingElement(
    topLevelClass = UserReviewsViewModel.class
)
public final class UserReviewsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns true every time; UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory forwards
     * to it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
