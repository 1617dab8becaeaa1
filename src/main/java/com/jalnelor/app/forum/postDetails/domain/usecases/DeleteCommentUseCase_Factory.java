/*
 * Builds a DeleteCommentUseCase for dependency injection: each get call takes a repository from
 * the ForumRepository provider and passes it to newInstance, which creates a new use case every
 * time, while create and newInstance let callers build the factory or the use case directly.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class DeleteCommentUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public DeleteCommentUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCommentUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new DeleteCommentUseCase_Factory(repositoryProvider);
  }

  public static DeleteCommentUseCase newInstance(ForumRepository repository) {
    return new DeleteCommentUseCase(repository);
  }
}
