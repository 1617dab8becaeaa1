/*
 * Holds the fully qualified name of BuyButtonViewModel as the lazy map key for the key module.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BuyButtonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's current fully qualified name, as with the bindings-module
   * key.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel";
}
