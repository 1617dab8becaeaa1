/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide() result, which
 * is always true because it delegates to FollowingPostsViewModel_HiltModules.KeyModule.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FollowingPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FollowingPostsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so this one instance can be shared. It is created when
   * InstanceHolder is first accessed.
   */
  public static final class InstanceHolder {
    public static final FollowingPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingPostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
