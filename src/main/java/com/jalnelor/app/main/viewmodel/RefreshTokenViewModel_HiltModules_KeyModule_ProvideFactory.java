/*
 * Dagger factory for the key string that KeyModule contributes. Both get() and provide() return
 * KeyModule.provide() after a non-null check, and create() always returns one shared instance.
 */
package com.jalnelor.app.Main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  private static final class InstanceHolder {
    /**
     * Nesting the instance in a holder class delays building it until create() first touches
     * InstanceHolder, because class initialization runs once.
     */
    private static final RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
