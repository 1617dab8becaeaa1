/*
 * Holds AdPostViewModel's fully qualified class name as the string key for the BindsModule lazy
 * map binding.
 */
package com.jalnelor.app.adPost.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AdPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.adPost.data.AdPostViewModel";
}
