/*
 * Holds the fully qualified name of RefreshTokenViewModel as a string, here for the KeyModule
 * provide binding.
 */
package com.jalnelor.app.refreshToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RefreshTokenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.refreshToken.RefreshTokenViewModel";
}
