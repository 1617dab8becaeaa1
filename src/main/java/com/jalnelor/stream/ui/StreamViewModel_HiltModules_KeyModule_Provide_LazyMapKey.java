package com.jalnelor.stream.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This string must equal StreamViewModel's fully qualified name, so moving or renaming that class
 * means changing it here too.
 */
@IdentifierNameString
@DaggerGenerated
public final class StreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the ViewModel, used as its map key.
   */
  public static String lazyClassKeyName = "com.jalnelor.stream.ui.StreamViewModel";
}
