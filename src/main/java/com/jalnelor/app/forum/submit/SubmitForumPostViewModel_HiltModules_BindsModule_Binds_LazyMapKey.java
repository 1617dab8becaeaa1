/*
 * Exposes SubmitForumPostViewModel's fully qualified class name, package included, as a static
 * string.
 */
package com.jalnelor.app.forum.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubmitForumPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.forum.submit.SubmitForumPostViewModel";
}
