/*
 * Holds the fully qualified class name of BuyButtonViewModel as a string key for the bindings
 * module.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BuyButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's package and class name exactly, so moving or renaming the class
   * requires this string to change.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel";
}
