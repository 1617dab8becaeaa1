package com.jalnelor.app.profile.profileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model class name used as the map key of the binds module.
 */
@IdentifierNameString
@DaggerGenerated
public final class CreateHandlerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of CreateHandlerViewModel; it is a plain string, so the
   * compiler does not catch a rename or move.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel";
}
