/*
 * Builds a CommentsViewModel from a PostDetailsRepository and an HJSession, each taken from its
 * provider field whenever get runs.
 */
package com.jalnelor.app.postDetails.ui.comments;

import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  public Provider<PostDetailsRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public CommentsViewModel get() {
    // Reads the repository first, then the session; both provider fields must be set before this
    // call, or it throws NullPointerException.
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static CommentsViewModel newInstance(PostDetailsRepository repository, HJSession session) {
    return new CommentsViewModel(repository, session);
  }
}
