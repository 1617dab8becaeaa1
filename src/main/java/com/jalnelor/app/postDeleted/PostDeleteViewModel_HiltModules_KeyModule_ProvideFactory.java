/*
 * Supplies the KeyModule flag as a Boolean factory: get boxes the value from provideEnabled, which
 * reads KeyModule.provide.
 */
package com.jalnelor.app.postDeleted;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PostDeleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder class so that the single shared factory is built only when INSTANCE is first
   * read.
   */
  public static final class InstanceHolder {
    public static final PostDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
