/*
 * Builds SubmitForumPostViewModel from a session and a submit-forum repository. get pulls one
 * value from each provider and passes them to newInstance in constructor order.
 */
package com.jalnelor.app.forum.submit;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitForumPostViewModel_Factory implements Factory<SubmitForumPostViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<SubmitForumRepo> repoProvider;

  /**
   * Both provider fields must be assigned first, and every call yields a new view model.
   */
  @Override
  public SubmitForumPostViewModel get() {
    return newInstance(sessionProvider.get(), repoProvider.get());
  }

  public static SubmitForumPostViewModel newInstance(HJSession session, SubmitForumRepo repo) {
    return new SubmitForumPostViewModel(session, repo);
  }
}
