/*
 * Sets a CommentsBottomSheetFragment's hjSession field from the session provider given at
 * construction, taking one value per injectMembers call.
 */
package com.jalnelor.app.postDetails.ui.comments;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommentsBottomSheetFragment_MembersInjector implements MembersInjector<CommentsBottomSheetFragment> {
  private final Provider<HJSession> sessionProvider;

  public CommentsBottomSheetFragment_MembersInjector(Provider<HJSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(CommentsBottomSheetFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static setter, so the field can be assigned without an injector; a null session is written as
   * it is.
   */
  public static void injectSession(CommentsBottomSheetFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
