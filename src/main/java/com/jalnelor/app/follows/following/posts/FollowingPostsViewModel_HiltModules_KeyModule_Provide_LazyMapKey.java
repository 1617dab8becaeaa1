/*
 * Holds FollowingPostsViewModel's fully qualified class name in lazyClassKeyName, annotated
 * IdentifierNameString, for the KeyModule provide binding.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FollowingPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.follows.following.posts.FollowingPostsViewModel";
}
