/*
 * Dagger factory that exposes KeyModule's constant true as a Boolean binding, with get() boxing
 * the primitive result.
 */
package com.jalnelor.app.videoAds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VideoUploadViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when this holder class is first used; the factory keeps no
  // state, so one instance serves every caller.
  public static final class InstanceHolder {
    public static final VideoUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
