/*
 * Holds EditProfileViewModel's qualified class name as the key module's string key; the annotation
 * lets shrinkers update it on renaming.
 */
package com.jalnelor.app.profile.editProfile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel";
}
