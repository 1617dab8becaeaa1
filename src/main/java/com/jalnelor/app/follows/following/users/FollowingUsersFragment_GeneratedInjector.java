/*
 * Declares a Hilt entry point installed in the fragment component; that component implements
 * injectFollowingUsersFragment, which fills in the dependencies of the fragment passed to it.
 */
package com.jalnelor.app.follows.following.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FollowingUsersFragment.class
)
@GeneratedEntryPoint
public interface FollowingUsersFragment_GeneratedInjector {
  void injectFollowingUsersFragment(FollowingUsersFragment followingUsersFragment);
}
