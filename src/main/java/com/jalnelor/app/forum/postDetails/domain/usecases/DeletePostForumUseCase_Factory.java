/*
 * Hands out DeletePostForumUseCase objects: get draws a ForumRepository from the stored provider
 * and wraps it with newInstance, so every call yields a fresh use case. The static create and
 * newInstance methods build the factory or the use case without going through an injector.
 */
package com.jalnelor.app.forum.postDetails.domain.usecases;

import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository;

import javax.inject.Provider;

public final class DeletePostForumUseCase_Factory implements Provider {
  private final Provider<ForumRepository> repositoryProvider;

  public DeletePostForumUseCase_Factory(Provider<ForumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePostForumUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePostForumUseCase_Factory create(Provider<ForumRepository> repositoryProvider) {
    return new DeletePostForumUseCase_Factory(repositoryProvider);
  }

  public static DeletePostForumUseCase newInstance(ForumRepository repository) {
    return new DeletePostForumUseCase(repository);
  }
}
