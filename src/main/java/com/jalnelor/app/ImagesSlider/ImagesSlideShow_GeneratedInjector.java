/*
 * Hilt entry point in the activity component; Hilt_ImagesSlideShow.inject() casts its component to
 * this type and calls injectImagesSlideShow on itself.
 */
package com.jalnelor.app.ImagesSlider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagesSlideShow.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagesSlideShow_GeneratedInjector {
  void injectImagesSlideShow(ImagesSlideShow imagesSlideShow);
}
