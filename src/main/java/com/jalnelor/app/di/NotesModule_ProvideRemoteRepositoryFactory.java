/*
 * Builds a RemoteRepository from an HJSession plus two ApolloClient instances. They are read from
 * the providers in field order and passed to NotesModule.INSTANCE.provideRemoteRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.data.repository.RemoteRepository;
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
public final class NotesModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  public Provider<HJSession> sessionProvider;

  public Provider<ApolloClient> clientProvider;

  /**
   * This feeds the third argument. It shares its type with clientProvider, so the parameter order
   * is the only thing that keeps the two clients in their roles.
   */
  public Provider<ApolloClient> secondClientProvider;

  @Override
  public RemoteRepository get() {
    return proxyProvideRemoteRepository(sessionProvider.get(), clientProvider.get(), secondClientProvider.get());
  }

  public static RemoteRepository proxyProvideRemoteRepository(HJSession session,
      ApolloClient client, ApolloClient secondClient) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(NotesModule.INSTANCE.provideRemoteRepository(session, client, secondClient));
  }
}
