/*
 * Holds the fully qualified BaseViewModel class name as the string key for the BindsModule
 * binding.
 */
package com.jalnelor.common.baseUI;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.common.baseUI.BaseViewModel";
}
