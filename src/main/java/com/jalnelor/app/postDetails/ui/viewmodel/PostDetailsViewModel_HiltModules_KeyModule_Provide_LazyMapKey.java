/*
 * Holds the fully qualified name of PostDetailsViewModel as the lazy map key for the key module.
 */
package com.jalnelor.app.postDetails.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the bindings-module key and to the class's real name.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel";
}
