/*
 * Wraps KeyModule.provide as a Factory<Boolean>: get boxes the true that provide returns, and
 * InstanceHolder keeps one shared instance, created when the holder class is first loaded.
 */
package com.jalnelor.app.refreshToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RefreshTokenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
