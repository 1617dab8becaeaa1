package com.jalnelor.app.story.ui;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryItemFragment_MembersInjector implements MembersInjector<StoryItemFragment> {
  public static void injectSession(StoryItemFragment instance, HJSession session) {
    instance.hjSession = session;
  }

  public static void injectImageLoader(StoryItemFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageRequest(StoryItemFragment instance, ImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }
}
