/*
 * Supplies HandlerSearchUseCase instances for dependency injection. get() takes a repository from
 * the wrapped provider and builds a new use case on every call; create and newInstance give the
 * same construction statically.
 */
package com.jalnelor.app.searchUsers.domain.usecases;

import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository;

import javax.inject.Provider;

public final class HandlerSearchUseCase_Factory implements Provider<HandlerSearchUseCase> {
  private final Provider<UsersSearchRepository> repositoryProvider;

  public HandlerSearchUseCase_Factory(Provider<UsersSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HandlerSearchUseCase get() {
    // Nothing is cached, so each call asks repositoryProvider for a repository again.
    return newInstance(repositoryProvider.get());
  }

  public static HandlerSearchUseCase_Factory create(
      Provider<UsersSearchRepository> repositoryProvider) {
    return new HandlerSearchUseCase_Factory(repositoryProvider);
  }

  public static HandlerSearchUseCase newInstance(UsersSearchRepository repository) {
    return new HandlerSearchUseCase(repository);
  }
}
