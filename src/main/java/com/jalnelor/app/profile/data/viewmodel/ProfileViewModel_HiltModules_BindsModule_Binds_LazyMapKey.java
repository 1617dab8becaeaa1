/*
 * Keeps ProfileViewModel's fully qualified name as the binds module's string key, which a shrinker
 * updates when the class is renamed.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.profile.data.viewmodel.ProfileViewModel";
}
