/*
 * Holds PostDeleteViewModel's fully qualified class name as a string key for the binds module.
 */
package com.jalnelor.app.postDeleted;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostDeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.postDeleted.PostDeleteViewModel";
}
