/*
 * Holds StoryItemViewModel's fully qualified class name as a string, marked with
 * @IdentifierNameString, for use as the binds module's lazy map key.
 */
package com.jalnelor.app.story.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class StoryItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel";
}
