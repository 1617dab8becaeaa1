package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import l.a.a_2;

/**
 * Builds a new SubmitPostReactionUseCase on every get(), fetching the repository from
 * repositoryProvider each time rather than keeping one.
 */
public final class SubmitPostReactionUseCase_Factory implements a_2 {
  private final a_2<ForumRepository> repositoryProvider;

  public SubmitPostReactionUseCase_Factory(a_2<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitPostReactionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitPostReactionUseCase_Factory create(a_2<ForumRepository> repositoryProvider) {
    return new SubmitPostReactionUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold.
   */
  public static SubmitPostReactionUseCase newInstance(ForumRepository repository) {
    return new SubmitPostReactionUseCase(repository);
  }
}
