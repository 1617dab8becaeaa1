/*
 * Builds a HandlerSearchSuggestUseCase from a UsersSearchRepository read from repositoryProvider;
 * get() casts the provider's value and passes it to newInstance, which calls the constructor.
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
public final class HandlerSearchSuggestUseCase_Factory implements Factory<HandlerSearchSuggestUseCase> {
  // Must be set before get() runs; being raw, a wrongly typed value fails only at the cast with
  // ClassCastException.
  public Provider repositoryProvider;

  @Override
  public HandlerSearchSuggestUseCase get() {
    return newInstance((UsersSearchRepository) repositoryProvider.get());
  }

  public static HandlerSearchSuggestUseCase newInstance(UsersSearchRepository repository) {
    return new HandlerSearchSuggestUseCase(repository);
  }
}
