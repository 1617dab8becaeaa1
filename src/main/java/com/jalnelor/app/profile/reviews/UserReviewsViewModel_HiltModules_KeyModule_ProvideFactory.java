/*
 * Wraps the key module's constant as a Factory<Boolean>, boxing what provide() gets from
 * UserReviewsViewModel_HiltModules.KeyModule.provide(). The factory has no state, so a single
 * shared instance is enough, and InstanceHolder keeps it.
 */
package com.jalnelor.app.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return UserReviewsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM only when InstanceHolder is first touched.
     */
    public static final UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
