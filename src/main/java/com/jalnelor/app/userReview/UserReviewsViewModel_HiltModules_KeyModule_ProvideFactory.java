/*
 * Supplies the KeyModule string as a Dagger Factory by delegating to the module's static method,
 * and shares one lazily created factory instance across create() calls.
 */
package com.jalnelor.app.userReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(UserReviewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
