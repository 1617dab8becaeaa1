/*
 * Groups two modules for FollowingPostsViewModel: an empty BindsModule in the singleton component
 * and a KeyModule in the view-model component.
 */
package com.jalnelor.app.follows.following.posts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FollowingPostsViewModel.class
)
public final class FollowingPostsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. FollowingPostsViewModel_HiltModules_KeyModule_ProvideFactory forwards
     * to this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
