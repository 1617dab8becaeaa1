/*
 * Builds a MapViewModel from three providers: a MapRepository, an HJSession and a fetchAds
 * Repository. They are read in that order and passed to the constructor, and get returns a new
 * view model on each call.
 */
package com.jalnelor.app.mapPosts;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  public Provider repositoryProvider;

  public Provider sessionProvider;

  public Provider sourceRepositoryProvider;

  @Override
  public MapViewModel get() {
    // Each cast must match what its provider supplies; a provider holding another type throws
    // ClassCastException here.
    return newInstance((MapRepository) repositoryProvider.get(), (HJSession) sessionProvider.get(), (Repository) sourceRepositoryProvider.get());
  }

  public static MapViewModel newInstance(MapRepository repository, HJSession session,
      Repository sourceRepository) {
    return new MapViewModel(repository, session, sourceRepository);
  }
}
