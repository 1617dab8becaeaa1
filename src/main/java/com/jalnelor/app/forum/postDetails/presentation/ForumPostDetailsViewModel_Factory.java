/*
 * Builds ForumPostDetailsViewModel from seven dependencies: a forum repository, the session, a
 * translation use case, a post details repository, two more forum repositories and a Retrofit
 * client. get reads each provider once per call and passes the values by position to newInstance,
 * which calls the constructor.
 */
package com.jalnelor.app.forum.postDetails.presentation;

import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.forum.postDetails.data.ForumDetailsRepo;
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;
import com.jalnelor.app.forum.submit.SubmitForumRepo;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.postDetails.domain.TranslateUseCase;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForumPostDetailsViewModel_Factory implements Factory<ForumPostDetailsViewModel> {
  public Provider<ForumRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<TranslateUseCase> tucProvider;

  /**
   * Feeds the fourth constructor argument, a separate dependency from repositoryProvider, which
   * feeds the first.
   */
  public Provider<PostDetailsRepository> repository1Provider;

  public Provider<ForumDetailsRepo> repoProvider;

  public Provider<SubmitForumRepo> repo1Provider;

  public Provider<RetrofitClient> clientProvider;

  /**
   * All seven fields must be set before this runs; each call builds a new view model from the
   * values just read from the providers.
   */
  @Override
  public ForumPostDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get(), tucProvider.get(), repository1Provider.get(), repoProvider.get(), repo1Provider.get(), clientProvider.get());
  }

  public static ForumPostDetailsViewModel newInstance(ForumRepository repository,
      HJSession session, TranslateUseCase tuc, PostDetailsRepository repository1,
      ForumDetailsRepo repo, SubmitForumRepo repo1, RetrofitClient client) {
    return new ForumPostDetailsViewModel(repository, session, tuc, repository1, repo, repo1, client);
  }
}
