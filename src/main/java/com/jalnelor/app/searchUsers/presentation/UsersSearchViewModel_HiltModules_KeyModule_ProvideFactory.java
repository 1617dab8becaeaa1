/*
 * Supplies the UsersSearchViewModel key string to Dagger from one shared, stateless factory. Both
 * get and the static provide return KeyModule's value after Dagger's Preconditions rejects a null.
 */
package com.jalnelor.app.searchUsers.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsersSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsersSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this holder's instance once, on the first call to create, and class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final UsersSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
