/*
 * Fills the hjSession and hjCustomImageRequest fields of a PostsItemDetailsFragment. The
 * constructor stores the two providers, and injectMembers takes one value from each and hands it
 * to the matching static setter.
 */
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
  private final Provider<HJSession> hjSessionProvider;

  private final Provider<HjCustomImageRequest> hjCustomImageRequestProvider;

  public PostsItemDetailsFragment_MembersInjector(Provider<HJSession> hjSessionProvider,
      Provider<HjCustomImageRequest> hjCustomImageRequestProvider) {
    this.hjSessionProvider = hjSessionProvider;
    this.hjCustomImageRequestProvider = hjCustomImageRequestProvider;
  }

  @Override
  public void injectMembers(PostsItemDetailsFragment instance) {
    // Session is set before hjCustomImageRequest. Each provider is asked once per injection.
    injectHjSession(instance, hjSessionProvider.get());
    injectHjCustomImageRequest(instance, hjCustomImageRequestProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns directly with no null
   * check, so a null session is stored as it is.
   */
  public static void injectHjSession(PostsItemDetailsFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }

  /**
   * Assigns the image request field directly in the same way, with no check.
   */
  public static void injectHjCustomImageRequest(PostsItemDetailsFragment instance,
      HjCustomImageRequest hjCustomImageRequest) {
    instance.hjCustomImageRequest = hjCustomImageRequest;
  }
}
