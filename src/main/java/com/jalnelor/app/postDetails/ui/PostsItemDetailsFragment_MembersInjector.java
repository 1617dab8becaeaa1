package com.jalnelor.app.postDetails.ui;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.di.HjCustomImageRequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostsItemDetailsFragment_MembersInjector implements MembersInjector<PostsItemDetailsFragment> {
  private final Provider<HJSession> sessionProvider;

  private final Provider<HjCustomImageRequest> imageRequestProvider;

  public PostsItemDetailsFragment_MembersInjector(Provider<HJSession> sessionProvider,
      Provider<HjCustomImageRequest> imageRequestProvider) {
    this.sessionProvider = sessionProvider;
    this.imageRequestProvider = imageRequestProvider;
  }

  @Override
  public void injectMembers(PostsItemDetailsFragment instance) {
    // Session is set before imageRequest. Each provider is asked once per injection.
    injectSession(instance, sessionProvider.get());
    injectImageRequest(instance, imageRequestProvider.get());
  }

  public static void injectSession(PostsItemDetailsFragment instance, HJSession session) {
    instance.session = session;
  }

  public static void injectImageRequest(PostsItemDetailsFragment instance,
      HjCustomImageRequest imageRequest) {
    instance.imageRequest = imageRequest;
  }
}
