/*
 * Holds SectionViewModel's fully qualified class name as a string key for lazy class lookups.
 */
package com.jalnelor.app.main.sideSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.sideSection.SectionViewModel";
}
