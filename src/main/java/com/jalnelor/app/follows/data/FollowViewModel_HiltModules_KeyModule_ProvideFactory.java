/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide() result, and
 * that result is always true because it delegates to FollowViewModel_HiltModules.KeyModule.
 */
package com.jalnelor.app.follows.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FollowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so one shared instance serves all callers. Java creates it when
   * InstanceHolder is first accessed.
   */
  public static final class InstanceHolder {
    public static final FollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
