/*
 * Stores the fully qualified SignUpViewModel class name as a string, used as the class key for the
 * key module's lazy map entry.
 */
package com.jalnelor.common.signup.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel";
}
