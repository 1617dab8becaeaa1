/*
 * A Dagger factory that builds NotesUseCases from a NotesRepository provider. get() asks the
 * provider for a repository on every call and passes it to newInstance, and create only wraps the
 * provider.
 */
package com.jalnelor.app.notifactions.domain.repository.usecases;

import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesUseCases_Factory implements Factory<NotesUseCases> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  public NotesUseCases_Factory(Provider<NotesRepository> notesRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public NotesUseCases get() {
    // Each call builds a new NotesUseCases; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(notesRepositoryProvider.get());
  }

  public static NotesUseCases_Factory create(
      Provider<NotesRepository> notesRepositoryProvider) {
    return new NotesUseCases_Factory(notesRepositoryProvider);
  }

  public static NotesUseCases newInstance(NotesRepository notesRepository) {
    return new NotesUseCases(notesRepository);
  }
}
