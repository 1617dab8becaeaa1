/*
 * Builds a SearchViewModel from nine dependencies held in raw Provider fields, following the
 * Dagger Factory contract. get() pulls one value from each provider, casts it to the matching
 * constructor parameter type, and hands all nine to newInstance, which calls the constructor
 * directly. Every provider field must be assigned before get() is called; an unset field makes
 * get() throw NullPointerException.
 */
package com.jalnelor.app.main.search.ui.vm;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.main.search.data.SearchHistoryRepo;
import com.jalnelor.app.main.search.data.SearchSuggest;
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchSuggestUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.PhoneSearchUseCase;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // The Provider fields are raw, so values are cast in get(); a provider that returns the wrong
  // type fails there with ClassCastException.
  public Provider suggestProvider;

  public Provider phoneSearchUseCaseProvider;

  public Provider handlerSearchUseCaseProvider;

  public Provider handlerSearchSuggestUseCaseProvider;

  public Provider searchHistoryRepoProvider;

  public Provider sessionProvider;

  public Provider repositoryProvider;

  public Provider adRepositoryProvider;

  public Provider streamRepositoryProvider;

  @Override
  public SearchViewModel get() {
    // Calls each provider once per get(), in constructor order, so whether a dependency is shared
    // between view models depends on what each provider returns.
    return newInstance((SearchSuggest) suggestProvider.get(), (PhoneSearchUseCase) phoneSearchUseCaseProvider.get(), (HandlerSearchUseCase) handlerSearchUseCaseProvider.get(), (HandlerSearchSuggestUseCase) handlerSearchSuggestUseCaseProvider.get(), (SearchHistoryRepo) searchHistoryRepoProvider.get(), (HJSession) sessionProvider.get(), (Repository) repositoryProvider.get(), (AdRepository) adRepositoryProvider.get(), (StreamRepository) streamRepositoryProvider.get());
  }

  // Takes ready dependencies and skips the providers, so callers can build the view model without
  // a factory instance.
  public static SearchViewModel newInstance(SearchSuggest suggest,
      PhoneSearchUseCase phoneSearchUseCase, HandlerSearchUseCase handlerSearchUseCase,
      HandlerSearchSuggestUseCase handlerSearchSuggestUseCase, SearchHistoryRepo searchHistoryRepo,
      HJSession session, Repository repository, AdRepository adRepository,
      StreamRepository streamRepository) {
    return new SearchViewModel(suggest, phoneSearchUseCase, handlerSearchUseCase, handlerSearchSuggestUseCase, searchHistoryRepo, session, repository, adRepository, streamRepository);
  }
}
