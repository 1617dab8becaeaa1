/*
 * A Dagger factory that builds NotesViewModel from a NotesUseCases provider. create wraps the
 * provider, and get() fetches use cases and passes them to newInstance for each new view model.
 */
package com.jalnelor.app.notifactions.ui;

import com.jalnelor.app.notifactions.domain.repository.usecases.NotesUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesUseCases> notesUseCasesProvider;

  public NotesViewModel_Factory(Provider<NotesUseCases> notesUseCasesProvider) {
    this.notesUseCasesProvider = notesUseCasesProvider;
  }

  @Override
  public NotesViewModel get() {
    // A new NotesViewModel is made on every get(), with no caching in this factory.
    return newInstance(notesUseCasesProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<NotesUseCases> notesUseCasesProvider) {
    return new NotesViewModel_Factory(notesUseCasesProvider);
  }

  public static NotesViewModel newInstance(NotesUseCases notesUseCases) {
    return new NotesViewModel(notesUseCases);
  }
}
