/*
 * Groups two Dagger modules installed in the activity-retained component for VideoUploadViewModel.
 * BindsModule declares no bindings, and KeyModule supplies a constant true that its generated
 * factory exposes as a Boolean.
 */
package com.jalnelor.app.videoAds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VideoUploadViewModel.class
)
public final class VideoUploadViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
