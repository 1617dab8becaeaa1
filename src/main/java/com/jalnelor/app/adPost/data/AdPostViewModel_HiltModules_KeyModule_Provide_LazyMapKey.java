/*
 * Holds the same class-name string as the BindsModule key, here keying the KeyModule provide
 * binding.
 */
package com.jalnelor.app.adPost.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AdPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.adPost.data.AdPostViewModel";
}
