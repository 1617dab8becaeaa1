/*
 * Dagger members injector for ImagesSlideShow whose injectMembers override leaves the instance as
 * it is; only the static helper assigns anything, writing the given request into the public
 * imageRequest field.
 */
package com.jalnelor.app.ImagesSlider;

import com.jalnelor.common.di.HjCustomImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImagesSlideShow_MembersInjector implements MembersInjector<ImagesSlideShow> {
  // Members are injected through injectHjCustomImageRequest.
  @Override
  public void injectMembers(ImagesSlideShow instance) {
  }


  public static void injectHjCustomImageRequest(ImagesSlideShow instance, HjCustomImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }
}
