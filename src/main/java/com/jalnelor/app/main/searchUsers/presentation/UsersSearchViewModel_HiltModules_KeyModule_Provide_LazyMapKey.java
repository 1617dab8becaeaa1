/*
 * Holds UsersSearchViewModel's fully qualified class name as a string key for the KeyModule
 * provide binding of this view model.
 */
package com.jalnelor.app.main.searchUsers.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UsersSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel";
}
