/*
 * Supplies the Boolean from VideoStoryViewModel_HiltModules.KeyModule.provide, which is always
 * true. get boxes the result of provideIsEnabled. InstanceHolder keeps one shared, stateless
 * instance, created when the holder class is first loaded.
 */
package com.jalnelor.app.story.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  public static boolean provideIsEnabled() {
    return VideoStoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VideoStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
