/*
 * Stores SectionViewModel's fully qualified class name as a string key used by KeyModule's provide
 * binding.
 */
package com.jalnelor.app.main.sideSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.sideSection.SectionViewModel";
}
