/*
 * Builds PostDetailsViewModel for dependency injection. get reads one value from each of the ten
 * provider fields and passes them in constructor order to newInstance, which only calls the
 * constructor. The providers are read on every call, so each call returns a new view model wired
 * to whatever instances the providers return at that moment.
 */
package com.jalnelor.app.postDetails.ui.viewmodel;

import android.content.Context;

import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.postDetails.domain.TranslateUseCase;
import com.jalnelor.app.profile.data.repository.RemoteRepository;
import com.jalnelor.app.story.data.repository.StoryRepository;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<StreamRepository> streamRepositoryProvider;

  public Provider<TranslateUseCase> translateUseCaseProvider;

  public Provider<LogPostsRepo> logPostsRepoProvider;

  /**
   * Supplies the ads Repository, passed to the constructor as adsRepository.
   */
  public Provider<Repository> adsRepositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  /**
   * Supplies the profile data RemoteRepository, distinct from PostDetailsRepository.
   */
  public Provider<RemoteRepository> remoteRepositoryProvider;

  public Provider<RetrofitClient> clientProvider;

  /**
   * The view model receives a Context, so which context this provider returns decides how long
   * that context is held.
   */
  public Provider<Context> contextProvider;

  @Override
  public PostDetailsViewModel get() {
    // All ten providers are called before construction, so an exception in any of them stops the
    // view model from being created.
    return newInstance(postDetailsRepositoryProvider.get(), sessionProvider.get(), streamRepositoryProvider.get(), translateUseCaseProvider.get(), logPostsRepoProvider.get(), adsRepositoryProvider.get(), storyRepositoryProvider.get(), remoteRepositoryProvider.get(), clientProvider.get(), contextProvider.get());
  }

  /**
   * The argument order must match PostDetailsViewModel's constructor exactly. Several of the types
   * are distinct, so a reordering that compiles still depends on every parameter type being
   * unique.
   */
  public static PostDetailsViewModel newInstance(PostDetailsRepository postDetailsRepository,
      HJSession session, StreamRepository streamRepository, TranslateUseCase translateUseCase,
      LogPostsRepo logPostsRepo, Repository adsRepository, StoryRepository storyRepository,
      RemoteRepository remoteRepository, RetrofitClient client, Context context) {
    return new PostDetailsViewModel(postDetailsRepository, session, streamRepository, translateUseCase, logPostsRepo, adsRepository, storyRepository, remoteRepository, client, context);
  }
}
