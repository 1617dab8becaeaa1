/*
 * Builds VideoStoryViewModel instances from seven providers: a LogPostsRepo, a VideoRepository, an
 * HJSession, a PostDetailsRepository, a DataStoreManager, the fetchAds Repository and a
 * StoryRepository. get draws one value from each and passes them, in that order, to newInstance,
 * which calls the constructor. Each get call therefore yields a new view model with the providers'
 * current values.
 */
package com.jalnelor.app.story.ui.viewmodels;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.story.data.repository.StoryRepository;
import com.jalnelor.app.story.data.repository.VideoRepository;
import com.jalnelor.common.data.prefs.DataStoreManager;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoStoryViewModel_Factory implements Factory<VideoStoryViewModel> {
  public Provider<LogPostsRepo> logPostsRepoProvider;

  public Provider<VideoRepository> videoRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

  public Provider<DataStoreManager> dataStoreManagerProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  @Override
  public VideoStoryViewModel get() {
    // The providers are read left to right, so any provider that creates its value on demand does
    // so in this order.
    return newInstance(logPostsRepoProvider.get(), videoRepositoryProvider.get(), sessionProvider.get(), postDetailsRepositoryProvider.get(), dataStoreManagerProvider.get(), repositoryProvider.get(), storyRepositoryProvider.get());
  }

  /**
   * Static entry point for a caller that already holds all seven dependencies; the arguments go to
   * the constructor in exactly this order.
   */
  public static VideoStoryViewModel newInstance(LogPostsRepo logPostsRepo,
      VideoRepository videoRepository, HJSession session,
      PostDetailsRepository postDetailsRepository, DataStoreManager dataStoreManager,
      Repository repository, StoryRepository storyRepository) {
    return new VideoStoryViewModel(logPostsRepo, videoRepository, session, postDetailsRepository, dataStoreManager, repository, storyRepository);
  }
}
