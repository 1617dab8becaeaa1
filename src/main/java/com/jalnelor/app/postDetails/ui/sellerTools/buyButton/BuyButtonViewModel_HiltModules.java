/*
 * Declares the Hilt modules for BuyButtonViewModel, an empty bindings module and a key module,
 * both installed in the activity-retained component.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BuyButtonViewModel.class
)
public final class BuyButtonViewModel_HiltModules {
  /**
   * Declares no bindings and exists only to carry the module and install annotations.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, and the key-module factory forwards to this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
