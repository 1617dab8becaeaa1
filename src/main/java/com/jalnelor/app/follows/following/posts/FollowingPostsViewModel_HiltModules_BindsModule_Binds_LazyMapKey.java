/*
 * Holds FollowingPostsViewModel's fully qualified class name as the string lazyClassKeyName,
 * annotated IdentifierNameString, for the BindsModule binding.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FollowingPostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.follows.following.posts.FollowingPostsViewModel";
}
