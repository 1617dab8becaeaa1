/*
 * Exposes KeyModule.provide as a Factory<String>, so Dagger can obtain the AdsViewModel key string
 * through a provider. create returns one shared instance, held in InstanceHolder and built on
 * first use. provide passes the module's value through a not-null check before returning it.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
