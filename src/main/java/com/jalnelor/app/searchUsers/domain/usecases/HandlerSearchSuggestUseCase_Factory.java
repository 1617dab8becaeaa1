/*
 * Supplies HandlerSearchSuggestUseCase instances for dependency injection. get() takes a
 * repository from the wrapped provider and builds a new use case on every call; create and
 * newInstance offer the same steps as static entry points.
 */
package com.jalnelor.app.searchUsers.domain.usecases;

import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository;

import javax.inject.Provider;

public final class HandlerSearchSuggestUseCase_Factory implements Provider<HandlerSearchSuggestUseCase> {
  private final Provider<UsersSearchRepository> repositoryProvider;

  public HandlerSearchSuggestUseCase_Factory(Provider<UsersSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HandlerSearchSuggestUseCase get() {
    // There is no caching, so repeated calls share a repository only if repositoryProvider returns
    // the same one.
    return newInstance(repositoryProvider.get());
  }

  public static HandlerSearchSuggestUseCase_Factory create(
      Provider<UsersSearchRepository> repositoryProvider) {
    return new HandlerSearchSuggestUseCase_Factory(repositoryProvider);
  }

  public static HandlerSearchSuggestUseCase newInstance(UsersSearchRepository repository) {
    return new HandlerSearchSuggestUseCase(repository);
  }
}
