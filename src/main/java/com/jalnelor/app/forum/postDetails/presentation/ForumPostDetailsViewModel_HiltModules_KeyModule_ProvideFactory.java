/*
 * Supplies the flag from ForumPostDetailsViewModel's KeyModule through Dagger's Factory interface.
 * get boxes the value that provide forwards, so every call yields true.
 */
package com.jalnelor.app.forum.postDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumPostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ForumPostDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, which is enough because the factory has no state; the instance is
   * created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final ForumPostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForumPostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
