package com.jalnelor.app.main.main.ui.vm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MainViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true. The key provider factory returns this value.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
