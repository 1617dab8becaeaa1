/*
 * Holds the same FavouriteViewModel class name as the BindsModule key class; both strings must
 * match that class's fully qualified name.
 */
package com.jalnelor.app.main.favourite.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FavouriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.favourite.presentation.FavouriteViewModel";
}
