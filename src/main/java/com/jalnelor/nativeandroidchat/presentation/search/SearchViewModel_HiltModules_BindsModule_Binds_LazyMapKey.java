/*
 * Holds SearchViewModel's class name as a lazy map key string.
 */
package com.jalnelor.nativeandroidchat.presentation.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match SearchViewModel's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel";
}
