/*
 * Supplies a Coil ImageRequest from provideImageRequest on the shared HCustomImageRequest
 * instance, passing the Context its provider returns.
 */
package com.jalnelor.common.di;

import android.content.Context;

import coil3.request.ImageRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HCustomImageRequest_ProvideImageRequestFactory implements Factory<ImageRequest> {
  public Provider<Context> contextProvider;

  @Override
  public ImageRequest get() {
    // Each get asks the module for a request again, and a null result throws NullPointerException
    // in the static method.
    return provideImageRequest(contextProvider.get());
  }

  public static ImageRequest provideImageRequest(Context context) {
    return Preconditions.checkNotNullFromProvides(HCustomImageRequest.INSTANCE.provideImageRequest(context));
  }
}
