/*
 * Exposes KeyModule's constant as a Dagger Factory of Boolean: get() and the static provide() both
 * delegate to ImageUploadViewModel_HiltModules.KeyModule.provide(), so every call yields true,
 * with get() boxing it. InstanceHolder keeps one shared factory instance.
 */
package com.jalnelor.app.imageUpload.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ImageUploadViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
