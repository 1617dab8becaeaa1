/*
 * A second string key naming ConfirmPasswordViewModel, this one for the key module; it holds the
 * same class name as the binds-module key.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel";
}
