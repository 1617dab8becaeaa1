/*
 * Builds a NotesRepository from an ApolloClient and an HJSession, taken from the two providers in
 * that order and passed to NotesModule.INSTANCE.provideNotesRepository. get() and the static proxy
 * share that one module call.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesModule_ProvideNoteRepositoryFactory implements Factory<NotesRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  /**
   * Java evaluates arguments left to right, so clientProvider is asked before sessionProvider on
   * every call. No result is kept between calls.
   */
  @Override
  public NotesRepository get() {
    return proxyProvideNoteRepository(clientProvider.get(), sessionProvider.get());
  }

  public static NotesRepository proxyProvideNoteRepository(ApolloClient client, HJSession session) {
    // checkNotNullFromProvides throws NullPointerException if provideNotesRepository returns null.
    return Preconditions.checkNotNullFromProvides(NotesModule.INSTANCE.provideNotesRepository(client, session));
  }
}
