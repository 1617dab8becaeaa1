/*
 * Builds EditForumPostViewModel instances from a session and a submit-forum repository. get pulls
 * one value from each provider and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.jalnelor.app.forum.edit;

import com.jalnelor.app.forum.submit.SubmitForumRepo;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditForumPostViewModel_Factory implements Factory<EditForumPostViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<SubmitForumRepo> repoProvider;

  /**
   * Both provider fields must be assigned before this runs, since each is dereferenced; every call
   * builds a new view model.
   */
  @Override
  public EditForumPostViewModel get() {
    return newInstance(sessionProvider.get(), repoProvider.get());
  }

  public static EditForumPostViewModel newInstance(HJSession session, SubmitForumRepo repo) {
    return new EditForumPostViewModel(session, repo);
  }
}
