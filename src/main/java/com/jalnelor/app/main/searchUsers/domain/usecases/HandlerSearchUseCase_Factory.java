/*
 * Builds a HandlerSearchUseCase from a UsersSearchRepository read from repositoryProvider; get()
 * casts the provider's value and passes it to newInstance, which calls the constructor.
 */
package com.jalnelor.app.main.searchUsers.domain.usecases;

import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HandlerSearchUseCase_Factory implements Factory<HandlerSearchUseCase> {
  public Provider repositoryProvider;

  @Override
  public HandlerSearchUseCase get() {
    return newInstance((UsersSearchRepository) repositoryProvider.get());
  }

  // Lets callers that already hold a repository build the use case without any provider.
  public static HandlerSearchUseCase newInstance(UsersSearchRepository repository) {
    return new HandlerSearchUseCase(repository);
  }
}
