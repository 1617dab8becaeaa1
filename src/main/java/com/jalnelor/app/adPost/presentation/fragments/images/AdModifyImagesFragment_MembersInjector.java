/*
 * Member injector for AdModifyImagesFragment: injectRequest stores the given HjCustomImageRequest
 * in the fragment's imageRequest field, while injectMembers changes nothing on its own.
 */
package com.jalnelor.app.adPost.presentation.fragments.images;

import com.jalnelor.common.di.HjCustomImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdModifyImagesFragment_MembersInjector implements MembersInjector<AdModifyImagesFragment> {
  @Override
  public void injectMembers(AdModifyImagesFragment instance) {
    // The field is set through injectRequest.
  }

  /**
   * Assigns the argument as given, null included, with no check.
   */
  public static void injectRequest(AdModifyImagesFragment instance, HjCustomImageRequest request) {
    instance.imageRequest = request;
  }
}
