/*
 * Dagger factory for KeyModule's class-name string. create returns one shared instance from a
 * nested holder class. get and provide both call KeyModule.provide and run the result through a
 * null check, which throws on null.
 */
package com.jalnelor.app.postDetails.data.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is created once and only when
   * needed.
   */
  private static final class InstanceHolder {
    private static final PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
