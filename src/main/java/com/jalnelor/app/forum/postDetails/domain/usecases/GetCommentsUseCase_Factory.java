/*
 * Creates GetCommentsUseCase objects for injection: get fetches a ForumRepository from the
 * provider given at construction and passes it to newInstance, which returns a new use case per
 * call, and create and newInstance offer the same steps as static shortcuts.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class GetCommentsUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public GetCommentsUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new GetCommentsUseCase_Factory(repositoryProvider);
  }

  public static GetCommentsUseCase newInstance(ForumRepository repository) {
    return new GetCommentsUseCase(repository);
  }
}
