package com.jalnelor.app.ImagesSlider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that inject() in Hilt_ImagesSlideShow casts to.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ImagesSlideShow_GeneratedInjector {
  void injectImagesSlideShow(ImagesSlideShow imagesSlideShow);
}
