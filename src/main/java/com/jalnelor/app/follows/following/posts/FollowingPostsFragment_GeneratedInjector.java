/*
 * Declares the entry point that Hilt_FollowingPostsFragment.inject() casts its component to. Its
 * method injects the FollowingPostsFragment members.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowingPostsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface FollowingPostsFragment_GeneratedInjector {
  void injectFollowingPostsFragment(FollowingPostsFragment unsafeCasted);
}
