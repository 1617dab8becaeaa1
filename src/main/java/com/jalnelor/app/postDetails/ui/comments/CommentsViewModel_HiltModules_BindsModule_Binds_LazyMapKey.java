/*
 * Holds CommentsViewModel's fully qualified class name as a string key for its binds module.
 */
package com.jalnelor.app.postDetails.ui.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.postDetails.ui.comments.CommentsViewModel";
}
