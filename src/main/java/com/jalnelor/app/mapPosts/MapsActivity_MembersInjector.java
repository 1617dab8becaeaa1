/*
 * Sets MapsActivity's imageRequest field from a provider. Each injectMembers call asks the
 * provider for an HjCustomImageRequest and hands it to the static setter.
 */
package com.jalnelor.app.mapPosts;

import com.jalnelor.common.di.HjCustomImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<HjCustomImageRequest> requestProvider;

  public MapsActivity_MembersInjector(Provider<HjCustomImageRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    injectHjCustomImageRequest(instance, requestProvider.get());
  }

  public static void injectHjCustomImageRequest(MapsActivity instance, HjCustomImageRequest request) {
    // Writes the field directly, so imageRequest must stay accessible from this package.
    instance.imageRequest = request;
  }
}
