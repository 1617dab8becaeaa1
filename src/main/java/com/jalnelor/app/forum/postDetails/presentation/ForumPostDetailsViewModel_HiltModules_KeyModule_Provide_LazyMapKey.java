/*
 * Exposes ForumPostDetailsViewModel's fully qualified class name, package included, as a static
 * string.
 */
package com.jalnelor.app.forum.postDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForumPostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel";
}
