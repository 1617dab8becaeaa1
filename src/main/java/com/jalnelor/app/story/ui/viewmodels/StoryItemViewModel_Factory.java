/*
 * Builds StoryItemViewModel instances from seven providers: a Context, an HJSession, a
 * PostDetailsRepository, a coil3 ImageRequest and ImageLoader, the fetchAds Repository, and a
 * StoryRepository. get draws one value from each and passes them, in that order, to newInstance,
 * which calls the constructor. Each get call therefore yields a new view model.
 */
package com.jalnelor.app.story.ui.viewmodels;

import android.content.Context;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository;
import com.jalnelor.app.story.data.repository.StoryRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryItemViewModel_Factory implements Factory<StoryItemViewModel> {
  public Provider<Context> contextProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<PostDetailsRepository> postDetailsRepositoryProvider;

  public Provider<ImageRequest> imageRequestProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<Repository> repositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  @Override
  public StoryItemViewModel get() {
    // The providers are read left to right, so any provider that creates its value on demand does
    // so in this order.
    return newInstance(contextProvider.get(), sessionProvider.get(), postDetailsRepositoryProvider.get(), imageRequestProvider.get(), imageLoaderProvider.get(), repositoryProvider.get(), storyRepositoryProvider.get());
  }

  /**
   * Static entry point for a caller that already holds all seven dependencies and needs no
   * providers; the argument order must match the constructor's.
   */
  public static StoryItemViewModel newInstance(Context context, HJSession session,
      PostDetailsRepository postDetailsRepository, ImageRequest imageRequest,
      ImageLoader imageLoader, Repository repository, StoryRepository storyRepository) {
    return new StoryItemViewModel(context, session, postDetailsRepository, imageRequest, imageLoader, repository, storyRepository);
  }
}
