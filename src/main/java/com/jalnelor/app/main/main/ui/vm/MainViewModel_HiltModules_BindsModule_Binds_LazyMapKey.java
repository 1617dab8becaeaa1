/*
 * Holds MainViewModel's fully qualified class name as a string key; it must change if that class
 * is renamed or moved.
 */
package com.jalnelor.app.main.main.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.main.ui.vm.MainViewModel";
}
