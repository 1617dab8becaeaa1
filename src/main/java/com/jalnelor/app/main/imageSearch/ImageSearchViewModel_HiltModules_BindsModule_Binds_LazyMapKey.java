/*
 * Records ImageSearchViewModel's fully qualified name as the binds module's class key.
 */
package com.jalnelor.app.main.imageSearch;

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
public final class ImageSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must match the view model's package and class name exactly, so it has to change if that class
  // moves or is renamed.
  public static String lazyClassKeyName = "com.jalnelor.app.main.imageSearch.ImageSearchViewModel";
}
