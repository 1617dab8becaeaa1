/*
 * Supplies a Coil ImageLoader built by provideImageLoader on the shared HCustomImageRequest
 * instance from the injected Context.
 */
package com.jalnelor.common.di;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HCustomImageRequest_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public Provider<Context> contextProvider;

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static ImageLoader provideImageLoader(Context context) {
    // The Context is fetched on each get and each call reaches the module again; a null loader
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HCustomImageRequest.INSTANCE.provideImageLoader(context));
  }
}
