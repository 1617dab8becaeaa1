/*
 * Holds ImageViewModel's class name as a lazy map key string.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match ImageViewModel's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.jalnelor.nativeandroidchat.presentation.photoeditor.ImageViewModel";
}
