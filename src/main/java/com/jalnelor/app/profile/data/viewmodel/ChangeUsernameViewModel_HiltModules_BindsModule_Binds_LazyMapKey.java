/*
 * Holds ChangeUsernameViewModel's fully qualified class name as a string key, which must match the
 * class's real name.
 */
package com.jalnelor.app.profile.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeUsernameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel";
}
