/*
 * Fills SingleStoryPagerFragment.imageLoader and imageRequest from two providers, loader first and
 * then request, fetching a value from each on every injectMembers call. The static setters let
 * each field be set on its own.
 */
package com.jalnelor.app.story.ui;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SingleStoryPagerFragment_MembersInjector implements MembersInjector<SingleStoryPagerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageRequest> imageRequestProvider;

  /**
   * The constructor and create both take the loader provider first, then the request provider.
   * Swapping them at a call site fails to compile, because the generic types differ.
   */
  public SingleStoryPagerFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequest> imageRequestProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageRequestProvider = imageRequestProvider;
  }

  @Override
  public void injectMembers(SingleStoryPagerFragment instance) {
    // If imageLoaderProvider.get() throws, imageRequest is never assigned.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageRequest(instance, imageRequestProvider.get());
  }

  public static MembersInjector<SingleStoryPagerFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequest> imageRequestProvider) {
    return new SingleStoryPagerFragment_MembersInjector(imageLoaderProvider, imageRequestProvider);
  }

  public static void injectImageRequest(SingleStoryPagerFragment instance,
      ImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }

  public static void injectImageLoader(SingleStoryPagerFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
