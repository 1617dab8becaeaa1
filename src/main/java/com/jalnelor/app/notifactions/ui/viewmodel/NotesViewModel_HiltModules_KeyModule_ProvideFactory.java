/*
 * Dagger factory for KeyModule's class-name string. create always hands back one shared instance
 * held in a nested class. get and provide both return KeyModule.provide's value after a null check
 * that throws if it is null.
 */
package com.jalnelor.app.notifactions.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised by the JVM on first access, so the shared instance is created once, lazily.
   */
  private static final class InstanceHolder {
    private static final NotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
