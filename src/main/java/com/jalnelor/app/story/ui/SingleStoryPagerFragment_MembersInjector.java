package com.jalnelor.app.story.ui;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SingleStoryPagerFragment_MembersInjector implements MembersInjector<SingleStoryPagerFragment> {
  public static void injectImageRequest(SingleStoryPagerFragment instance,
      ImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }

  public static void injectImageLoader(SingleStoryPagerFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
