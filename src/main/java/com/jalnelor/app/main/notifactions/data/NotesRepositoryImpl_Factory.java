/*
 * Builds a NotesRepositoryImpl for Dagger: get reads an ApolloClient and an HJSession from the two
 * provider fields, casts them and passes them to newInstance, which calls the constructor, so
 * every call returns a new repository.
 */
package com.jalnelor.app.main.notifactions.data;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotesRepositoryImpl_Factory implements Factory<NotesRepositoryImpl> {
  public Provider clientProvider;

  public Provider sessionProvider;

  @Override
  public NotesRepositoryImpl get() {
    // Client comes first and session second, matching the newInstance parameters; a provider with
    // the wrong type throws ClassCastException here.
    return newInstance((ApolloClient) clientProvider.get(), (HJSession) sessionProvider.get());
  }

  public static NotesRepositoryImpl newInstance(ApolloClient client, HJSession session) {
    return new NotesRepositoryImpl(client, session);
  }
}
