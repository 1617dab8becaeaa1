/*
 * Yields SubmitPostReactionUseCase objects: get takes a ForumRepository from the provider supplied
 * at construction and passes it to newInstance, which builds a new use case on every call. The
 * static create and newInstance methods build the factory or the use case without an injector.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class SubmitPostReactionUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public SubmitPostReactionUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitPostReactionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitPostReactionUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new SubmitPostReactionUseCase_Factory(repositoryProvider);
  }

  public static SubmitPostReactionUseCase newInstance(ForumRepository repository) {
    return new SubmitPostReactionUseCase(repository);
  }
}
