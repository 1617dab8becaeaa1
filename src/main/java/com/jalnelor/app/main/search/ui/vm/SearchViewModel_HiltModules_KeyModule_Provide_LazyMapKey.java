/*
 * Holds SearchViewModel's fully qualified class name as a string key for the KeyModule provide
 * binding.
 */
package com.jalnelor.app.main.search.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.search.ui.vm.SearchViewModel";
}
