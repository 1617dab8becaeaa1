/*
 * Holds VideoStoryViewModel's fully qualified class name as a string, marked with
 * @IdentifierNameString, for use as the key module's lazy map key.
 */
package com.jalnelor.app.story.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoStoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel";
}
