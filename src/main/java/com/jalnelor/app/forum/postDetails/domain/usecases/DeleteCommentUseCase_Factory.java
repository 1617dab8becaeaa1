package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import l.a.a_2;

/**
 * Builds a new DeleteCommentUseCase on every get(), fetching the repository from
 * repositoryProvider each time rather than keeping one.
 */
public final class DeleteCommentUseCase_Factory implements a_2 {
  private final a_2<ForumRepository> repositoryProvider;

  public DeleteCommentUseCase_Factory(a_2<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCommentUseCase_Factory create(a_2<ForumRepository> repositoryProvider) {
    return new DeleteCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold.
   */
  public static DeleteCommentUseCase newInstance(ForumRepository repository) {
    return new DeleteCommentUseCase(repository);
  }
}
