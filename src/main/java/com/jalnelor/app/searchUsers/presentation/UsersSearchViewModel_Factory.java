/*
 * Builds UsersSearchViewModel for Dagger, pulling one instance from each of three providers on
 * every get call. create wraps the providers, and newInstance is the single place the constructor
 * is called, used both by get and by direct callers. Whether the use cases are shared between view
 * models depends on the providers' scopes.
 */
package com.jalnelor.app.searchUsers.presentation;

import com.jalnelor.app.searchUsers.domain.usecases.HandlerSearchSuggestUseCase;
import com.jalnelor.app.searchUsers.domain.usecases.HandlerSearchUseCase;
import com.jalnelor.app.searchUsers.domain.usecases.PhoneSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersSearchViewModel_Factory implements Factory<UsersSearchViewModel> {
  /**
   * Providers are stored unresolved, so each use case is fetched only when get runs.
   */
  private final Provider<PhoneSearchUseCase> phoneSearchUseCaseProvider;

  private final Provider<HandlerSearchUseCase> handlerSearchUseCaseProvider;

  private final Provider<HandlerSearchSuggestUseCase> handlerSearchSuggestUseCaseProvider;

  public UsersSearchViewModel_Factory(Provider<PhoneSearchUseCase> phoneSearchUseCaseProvider,
      Provider<HandlerSearchUseCase> handlerSearchUseCaseProvider,
      Provider<HandlerSearchSuggestUseCase> handlerSearchSuggestUseCaseProvider) {
    this.phoneSearchUseCaseProvider = phoneSearchUseCaseProvider;
    this.handlerSearchUseCaseProvider = handlerSearchUseCaseProvider;
    this.handlerSearchSuggestUseCaseProvider = handlerSearchSuggestUseCaseProvider;
  }

  @Override
  public UsersSearchViewModel get() {
    // Arguments must follow the constructor's order: phone search, handler search, handler
    // suggest.
    return newInstance(phoneSearchUseCaseProvider.get(), handlerSearchUseCaseProvider.get(), handlerSearchSuggestUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static UsersSearchViewModel_Factory create(
      Provider<PhoneSearchUseCase> phoneSearchUseCaseProvider,
      Provider<HandlerSearchUseCase> handlerSearchUseCaseProvider,
      Provider<HandlerSearchSuggestUseCase> handlerSearchSuggestUseCaseProvider) {
    return new UsersSearchViewModel_Factory(phoneSearchUseCaseProvider, handlerSearchUseCaseProvider, handlerSearchSuggestUseCaseProvider);
  }

  public static UsersSearchViewModel newInstance(PhoneSearchUseCase phoneSearchUseCase,
      HandlerSearchUseCase handlerSearchUseCase,
      HandlerSearchSuggestUseCase handlerSearchSuggestUseCase) {
    return new UsersSearchViewModel(phoneSearchUseCase, handlerSearchUseCase, handlerSearchSuggestUseCase);
  }
}
