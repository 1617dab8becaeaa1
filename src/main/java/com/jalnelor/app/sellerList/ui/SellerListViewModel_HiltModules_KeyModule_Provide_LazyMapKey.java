/*
 * Holds the fully qualified name of SellerListViewModel as a string, here for the KeyModule
 * provide binding.
 */
package com.jalnelor.app.sellerList.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.sellerList.ui.SellerListViewModel";
}
