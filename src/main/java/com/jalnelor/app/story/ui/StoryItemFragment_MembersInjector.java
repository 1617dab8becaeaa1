/*
 * Fills three fields of StoryItemFragment (hjSession, imageRequest and imageLoader), each taken
 * from its own provider on every injectMembers call. create and the constructor take the providers
 * in that same order. The static inject methods each set one field, so they can be called without
 * providers.
 */
package com.jalnelor.app.story.ui;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryItemFragment_MembersInjector implements MembersInjector<StoryItemFragment> {
  private final Provider<HJSession> hjSessionProvider;

  private final Provider<ImageRequest> imageRequestProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public StoryItemFragment_MembersInjector(Provider<HJSession> hjSessionProvider,
      Provider<ImageRequest> imageRequestProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.hjSessionProvider = hjSessionProvider;
    this.imageRequestProvider = imageRequestProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(StoryItemFragment instance) {
    // Fields are assigned in the order session, request, loader. A provider that throws stops the
    // later assignments, leaving the fields after it unset.
    injectHjSession(instance, hjSessionProvider.get());
    injectImageRequest(instance, imageRequestProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<StoryItemFragment> create(Provider<HJSession> hjSessionProvider,
      Provider<ImageRequest> imageRequestProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new StoryItemFragment_MembersInjector(hjSessionProvider, imageRequestProvider, imageLoaderProvider);
  }

  /**
   * Assigns directly: no check is made here, so a null hjSession is stored as given.
   */
  public static void injectHjSession(StoryItemFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }

  public static void injectImageLoader(StoryItemFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageRequest(StoryItemFragment instance, ImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }
}
