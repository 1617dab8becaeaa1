/*
 * Holds SideMenuViewModel's fully qualified class name as a string key for the KeyModule provide
 * binding.
 */
package com.jalnelor.app.main.sideMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.sideMenu.SideMenuViewModel";
}
