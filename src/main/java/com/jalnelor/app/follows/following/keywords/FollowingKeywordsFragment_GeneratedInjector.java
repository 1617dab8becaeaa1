/*
 * Declares the entry point, installed in FragmentComponent, whose single method performs member
 * injection on the FollowingKeywordsFragment passed as unsafeCasted.
 */
package com.jalnelor.app.follows.following.keywords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowingKeywordsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface FollowingKeywordsFragment_GeneratedInjector {
  void injectFollowingKeywordsFragment(FollowingKeywordsFragment unsafeCasted);
}
