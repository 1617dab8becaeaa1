/*
 * Creates FilterViewModel instances for Dagger from five dependencies. get() reads each provider,
 * casts the raw result to its expected type and passes the results to newInstance, which forwards
 * them to the constructor in the same order.
 */
package com.jalnelor.app.main.filter.ui.vm;

import android.content.Context;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.main.filter.data.FiltersRepository;
import com.jalnelor.app.main.main.data.MainRepository;
import com.jalnelor.common.data.prefs.HJSession;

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
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  // All five providers are raw and are read only in get(). Each must be set by then, or get()
  // throws NullPointerException.
  public Provider filtersRepositoryProvider;

  public Provider sessionProvider;

  public Provider mainRepositoryProvider;

  public Provider adsRepositoryProvider;

  public Provider contextProvider;

  @Override
  public FilterViewModel get() {
    // Java evaluates the arguments left to right, so the filters repository is fetched first and
    // the context last. A failure in one provider stops the later ones from being asked.
    return newInstance((FiltersRepository) filtersRepositoryProvider.get(), (HJSession) sessionProvider.get(), (MainRepository) mainRepositoryProvider.get(), (Repository) adsRepositoryProvider.get(), (Context) contextProvider.get());
  }

  // Static, so a caller that already holds the five dependencies can build the view model without
  // a factory instance.
  public static FilterViewModel newInstance(FiltersRepository filtersRepository, HJSession session,
      MainRepository mainRepository, Repository adsRepository, Context context) {
    return new FilterViewModel(filtersRepository, session, mainRepository, adsRepository, context);
  }
}
