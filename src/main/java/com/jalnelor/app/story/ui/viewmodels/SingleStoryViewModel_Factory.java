/*
 * Builds SingleStoryViewModel instances: get pulls an HJSession and a StoryRepository from their
 * providers and passes them to newInstance, which calls the constructor. Each get call yields a
 * new view model.
 */
package com.jalnelor.app.story.ui.viewmodels;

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
public final class SingleStoryViewModel_Factory implements Factory<SingleStoryViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<StoryRepository> repositoryProvider;

  @Override
  public SingleStoryViewModel get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * providers.
   */
  public static SingleStoryViewModel newInstance(HJSession session, StoryRepository repository) {
    return new SingleStoryViewModel(session, repository);
  }
}
