/*
 * Holds AdsViewModel's fully qualified class name as a string key for the BindsModule map binding.
 */
package com.jalnelor.app.main.ads.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.ads.ui.vm.AdsViewModel";
}
