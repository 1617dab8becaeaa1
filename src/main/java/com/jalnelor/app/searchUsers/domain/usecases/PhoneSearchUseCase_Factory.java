/*
 * Supplies PhoneSearchUseCase instances for dependency injection. get() takes a repository from
 * the wrapped provider and builds a new use case on every call; create and newInstance expose the
 * same construction statically.
 */
package com.jalnelor.app.searchUsers.domain.usecases;

import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository;

import javax.inject.Provider;

public final class PhoneSearchUseCase_Factory implements Provider<PhoneSearchUseCase> {
  private final Provider<UsersSearchRepository> repositoryProvider;

  public PhoneSearchUseCase_Factory(Provider<UsersSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneSearchUseCase get() {
    // Nothing is cached, so each call asks repositoryProvider again.
    return newInstance(repositoryProvider.get());
  }

  public static PhoneSearchUseCase_Factory create(
      Provider<UsersSearchRepository> repositoryProvider) {
    return new PhoneSearchUseCase_Factory(repositoryProvider);
  }

  public static PhoneSearchUseCase newInstance(UsersSearchRepository repository) {
    return new PhoneSearchUseCase(repository);
  }
}
