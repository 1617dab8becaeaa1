/*
 * Supplies SubmitCommentUseCase instances: get pulls a ForumRepository from the stored provider
 * and hands it to newInstance, which constructs a fresh use case each call, while the static
 * create and newInstance build the factory or the use case directly.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class SubmitCommentUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public SubmitCommentUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitCommentUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new SubmitCommentUseCase_Factory(repositoryProvider);
  }

  public static SubmitCommentUseCase newInstance(ForumRepository repository) {
    return new SubmitCommentUseCase(repository);
  }
}
