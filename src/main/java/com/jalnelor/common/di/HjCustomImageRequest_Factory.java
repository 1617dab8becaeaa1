/*
 * Assembles an HjCustomImageRequest by constructor from an ImageLoader, an ImageRequest and a
 * Context, each resolved from its own provider on every get.
 */
package com.jalnelor.common.di;

import android.content.Context;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HjCustomImageRequest_Factory implements Factory<HjCustomImageRequest> {
  public Provider<ImageLoader> loaderProvider;

  public Provider<ImageRequest> requestProvider;

  public Provider<Context> contextProvider;

  @Override
  public HjCustomImageRequest get() {
    // Providers are queried left to right, loader first and context last, and the results go to
    // the constructor in that same order.
    return createHjCustomImageRequest(loaderProvider.get(), requestProvider.get(), contextProvider.get());
  }

  public static HjCustomImageRequest createHjCustomImageRequest(ImageLoader loader,
      ImageRequest request, Context context) {
    return new HjCustomImageRequest(loader, request, context);
  }
}
