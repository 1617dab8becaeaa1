/*
 * Builds StoryViewModel instances from five providers: an HJSession, a StreamRepository, the
 * fetchAds Repository, a StoryRepository and an ImageCompressor. get draws one value from each and
 * passes them, in that order, to newInstance, which calls the constructor, so every get yields a
 * new view model.
 */
package com.jalnelor.app.story.ui.viewmodels;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.story.data.repository.StoryRepository;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.imageCompressor.ImageCompressor;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<StreamRepository> streamRepositoryProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  public Provider<ImageCompressor> imageCompressorProvider;

  @Override
  public StoryViewModel get() {
    // The providers are read left to right, matching the parameter order of newInstance.
    return newInstance(sessionProvider.get(), streamRepositoryProvider.get(), repositoryProvider.get(), storyRepositoryProvider.get(), imageCompressorProvider.get());
  }

  /**
   * Static, so a caller that already holds all five dependencies can build the view model without
   * going through providers.
   */
  public static StoryViewModel newInstance(HJSession session,
      StreamRepository streamRepository, Repository repository,
      StoryRepository storyRepository, ImageCompressor imageCompressor) {
    return new StoryViewModel(session, streamRepository, repository, storyRepository, imageCompressor);
  }
}
