/*
 * String key naming VideoUploadViewModel by its full class name; renaming or moving that class
 * leaves this key out of step.
 */
package com.jalnelor.app.videoAds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.videoAds.VideoUploadViewModel";
}
