/*
 * Holds the fully qualified name of PostDetailsViewModel as the lazy map key for the bindings
 * module.
 */
package com.jalnelor.app.postDetails.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the class's package and name exactly, and must change if the class moves.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel";
}
