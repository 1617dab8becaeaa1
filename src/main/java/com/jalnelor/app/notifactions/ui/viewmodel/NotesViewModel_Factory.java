/*
 * Dagger factory producing NotesViewModel from a NotesRepository and a RemoteRepository. On every
 * call, get asks each provider for its value, the notes repository first. It passes both to
 * newInstance, which calls the two-argument constructor, so each get yields a new view model.
 * create only wraps the two providers, and newInstance builds from repositories already in hand.
 */
package com.jalnelor.app.notifactions.ui.viewmodel;

import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository;
import com.jalnelor.app.profile.data.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public NotesViewModel_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotesViewModel get() {
    // Argument order follows the NotesViewModel constructor: notes repository first, remote
    // repository second.
    return newInstance(notesRepositoryProvider.get(), repositoryProvider.get());
  }

  public static NotesViewModel_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new NotesViewModel_Factory(notesRepositoryProvider, repositoryProvider);
  }

  public static NotesViewModel newInstance(NotesRepository notesRepository,
      RemoteRepository repository) {
    return new NotesViewModel(notesRepository, repository);
  }
}
