package com.jalnelor.app.profile.profileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model class name used as the map key of the key module.
 */
@IdentifierNameString
@DaggerGenerated
public final class CreateHandlerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match CreateHandlerViewModel's fully qualified name exactly; renaming or moving the class
   * needs this string changed by hand.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel";
}
