/*
 * Holds FollowViewModel's fully qualified class name as a plain string field, lazyClassKeyName,
 * annotated IdentifierNameString.
 */
package com.jalnelor.app.follows.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FollowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.follows.data.FollowViewModel";
}
