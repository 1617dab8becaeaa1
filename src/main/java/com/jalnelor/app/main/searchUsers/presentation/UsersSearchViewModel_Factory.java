/*
 * Builds a UsersSearchViewModel from the three search use cases, each read from its own raw
 * Provider field. get() pulls the phone search, handler search and handler suggest use cases in
 * that order, casts each, and forwards them to newInstance, which calls the constructor. All three
 * fields must be set first, or get() throws NullPointerException.
 */
package com.jalnelor.app.main.searchUsers.presentation;

import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchSuggestUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchUseCase;
import com.jalnelor.app.main.searchUsers.domain.usecases.PhoneSearchUseCase;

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
public final class UsersSearchViewModel_Factory implements Factory<UsersSearchViewModel> {
  public Provider phoneSearchUseCaseProvider;

  public Provider handlerSearchUseCaseProvider;

  public Provider handlerSearchSuggestUseCaseProvider;

  @Override
  public UsersSearchViewModel get() {
    return newInstance((PhoneSearchUseCase) phoneSearchUseCaseProvider.get(), (HandlerSearchUseCase) handlerSearchUseCaseProvider.get(), (HandlerSearchSuggestUseCase) handlerSearchSuggestUseCaseProvider.get());
  }

  // Static, so the view model can be built from ready use cases without a factory instance or any
  // providers.
  public static UsersSearchViewModel newInstance(PhoneSearchUseCase phoneSearchUseCase,
      HandlerSearchUseCase handlerSearchUseCase,
      HandlerSearchSuggestUseCase handlerSearchSuggestUseCase) {
    return new UsersSearchViewModel(phoneSearchUseCase, handlerSearchUseCase, handlerSearchSuggestUseCase);
  }
}
