/*
 * Records ExtraFilterViewModel's fully qualified name as the key module's class key.
 */
package com.jalnelor.app.main.filter.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must match the view model's package and class name exactly, or the key no longer names that
  // class.
  public static String lazyClassKeyName = "com.jalnelor.app.main.filter.ui.vm.ExtraFilterViewModel";
}
