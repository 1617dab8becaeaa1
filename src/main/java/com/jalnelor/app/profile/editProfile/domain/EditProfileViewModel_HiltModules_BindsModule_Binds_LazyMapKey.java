/*
 * Stores EditProfileViewModel's fully qualified name as the binds module's string key, kept
 * correct under renaming by the annotation.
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
public final class EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel";
}
