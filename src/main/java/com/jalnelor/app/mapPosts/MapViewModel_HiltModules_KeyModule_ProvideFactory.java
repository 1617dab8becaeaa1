/*
 * Exposes KeyModule's value as a Boolean; get boxes provide, which forwards to
 * MapViewModel_HiltModules.KeyModule.provide and so is always true. InstanceHolder keeps one
 * shared instance.
 */
package com.jalnelor.app.mapPosts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
