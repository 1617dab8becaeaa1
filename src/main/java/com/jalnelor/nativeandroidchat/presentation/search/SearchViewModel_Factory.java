/*
 * Builds SearchViewModel objects: get() pulls a SearchRepository from the repository provider on
 * each call and passes it to the constructor through newInstance.
 */
package com.jalnelor.nativeandroidchat.presentation.search;

import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Must be assigned before get() runs, because get() reads it again on every call.
   */
  public Provider<SearchRepository> repository;

  @Override
  public SearchViewModel get() {
    return newInstance(repository.get());
  }

  public static SearchViewModel newInstance(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
