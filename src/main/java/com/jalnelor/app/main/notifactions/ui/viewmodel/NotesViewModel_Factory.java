/*
 * Builds NotesViewModel from a NotesRepository, a RemoteRepository and an HJSession, either
 * through providers or from values already in hand.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository;
import com.jalnelor.app.profile.data.repository.RemoteRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  public Provider<NotesRepository> repositoryProvider;

  public Provider<RemoteRepository> remoteRepositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public NotesViewModel get() {
    // Reads all three providers on every call, so each get() returns a new view model; the order
    // repository, remote repository, session must match the constructor.
    return newInstance(repositoryProvider.get(), remoteRepositoryProvider.get(), sessionProvider.get());
  }

  public static NotesViewModel newInstance(NotesRepository repository,
      RemoteRepository remoteRepository, HJSession session) {
    return new NotesViewModel(repository, remoteRepository, session);
  }
}
