/*
 * Produces DeletePostReactionUseCase instances on demand: get asks the held provider for a
 * ForumRepository and gives it to newInstance, which constructs a new use case each call. The
 * static create wraps a provider in a factory, and the static newInstance builds a use case from a
 * repository.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class DeletePostReactionUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public DeletePostReactionUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePostReactionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePostReactionUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new DeletePostReactionUseCase_Factory(repositoryProvider);
  }

  public static DeletePostReactionUseCase newInstance(ForumRepository repository) {
    return new DeletePostReactionUseCase(repository);
  }
}
