/*
 * Keeps FavouriteViewModel's fully qualified class name as a string, so it must change if that
 * class is renamed or moved.
 */
package com.jalnelor.app.main.favourite.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FavouriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.favourite.presentation.FavouriteViewModel";
}
