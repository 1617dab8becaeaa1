/*
 * Exposes CommentsViewModel_HiltModules.KeyModule.provide as a Boolean factory; get boxes the true
 * returned by provideEnabled.
 */
package com.jalnelor.app.postDetails.ui.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return CommentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the class-holder idiom, so the single shared instance is created only when InstanceHolder
   * is first used.
   */
  public static final class InstanceHolder {
    public static final CommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
