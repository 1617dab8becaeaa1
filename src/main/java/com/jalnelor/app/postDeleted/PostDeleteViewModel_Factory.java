/*
 * Builds a new PostDeleteViewModel on each get call, using a Repository taken from
 * repositoryProvider.
 */
package com.jalnelor.app.postDeleted;

import com.jalnelor.app.fetchAds.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDeleteViewModel_Factory implements Factory<PostDeleteViewModel> {
  /**
   * Must be set before get is called; if it is null, get throws NullPointerException.
   */
  public Provider<Repository> repositoryProvider;

  @Override
  public PostDeleteViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostDeleteViewModel newInstance(Repository repository) {
    return new PostDeleteViewModel(repository);
  }
}
