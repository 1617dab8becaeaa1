/*
 * Builds ExtraFilterViewModel instances for Dagger: get() takes a value from repositoryProvider,
 * casts it to FiltersRepository and passes it to newInstance, which calls the constructor.
 */
package com.jalnelor.app.main.filter.ui.vm;

import com.jalnelor.app.main.filter.data.FiltersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtraFilterViewModel_Factory implements Factory<ExtraFilterViewModel> {
  // Raw provider read only in get(). It must be set before then, or get() throws
  // NullPointerException.
  public Provider repositoryProvider;

  @Override
  public ExtraFilterViewModel get() {
    return newInstance((FiltersRepository) repositoryProvider.get());
  }

  public static ExtraFilterViewModel newInstance(FiltersRepository repository) {
    return new ExtraFilterViewModel(repository);
  }
}
