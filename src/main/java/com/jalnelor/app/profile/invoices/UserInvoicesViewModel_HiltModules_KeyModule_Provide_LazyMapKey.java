package com.jalnelor.app.profile.invoices;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The string must match the view model's package and name; moving or renaming the class breaks the
 * key.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInvoicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the view model, used as a lazy map key.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.profile.invoices.UserInvoicesViewModel";
}
