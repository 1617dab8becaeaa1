/*
 * Builds the notes use cases for Dagger by pulling a repository from an injected provider and
 * passing it to NotesModule's singleton. Nothing is cached here, so each get() call asks the
 * module again with whatever repository the provider returns.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository;
import com.jalnelor.app.notifactions.domain.repository.usecases.NotesUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesModule_ProvideNoteUseCaseFactory implements Factory<NotesUseCases> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  public NotesModule_ProvideNoteUseCaseFactory(Provider<NotesRepository> notesRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public NotesUseCases get() {
    // The repository is fetched at call time, so the provider's own scoping decides whether it is
    // shared.
    return provideNoteUseCase(notesRepositoryProvider.get());
  }

  public static NotesModule_ProvideNoteUseCaseFactory create(
      Provider<NotesRepository> notesRepositoryProvider) {
    return new NotesModule_ProvideNoteUseCaseFactory(notesRepositoryProvider);
  }

  public static NotesUseCases provideNoteUseCase(NotesRepository notesRepository) {
    // A null result from the module is rejected with an exception rather than handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(NotesModule.INSTANCE.provideNoteUseCase(notesRepository));
  }
}
