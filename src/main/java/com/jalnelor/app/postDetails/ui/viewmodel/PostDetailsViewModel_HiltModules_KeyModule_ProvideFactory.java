/*
 * Adapts the key module's static provide method to a Factory of Boolean, with InstanceHolder
 * keeping one stateless shared instance.
 */
package com.jalnelor.app.postDetails.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by the static provide.
    return provide();
  }

  public static boolean provide() {
    return PostDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, relying on JVM class initialisation for
     * thread safety.
     */
    public static final PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
