/*
 * Dagger factory for KeyModule's class-name string. create returns one shared instance kept in a
 * nested holder class. get and provide both call KeyModule.provide and pass the result through a
 * null check, which throws if that method returned null.
 */
package com.jalnelor.app.main.viewmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefreshTokenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is built once, when create first
   * runs.
   */
  private static final class InstanceHolder {
    private static final RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
