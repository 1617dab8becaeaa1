/*
 * Declares the entry point, installed in FragmentComponent, whose single method performs member
 * injection on the FollowerUsersFragment passed as unsafeCasted.
 */
package com.jalnelor.app.follows.follower.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowerUsersFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface FollowerUsersFragment_GeneratedInjector {
  void injectFollowerUsersFragment(FollowerUsersFragment unsafeCasted);
}
