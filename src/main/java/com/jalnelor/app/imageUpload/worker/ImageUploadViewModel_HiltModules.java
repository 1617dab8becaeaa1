/*
 * Declares the Hilt modules tied to ImageUploadViewModel: BindsModule, installed in the
 * activity-retained component, has no members here, and KeyModule, installed in the singleton
 * component, supplies a constant true.
 */
package com.jalnelor.app.imageUpload.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ImageUploadViewModel.class
)
public final class ImageUploadViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
