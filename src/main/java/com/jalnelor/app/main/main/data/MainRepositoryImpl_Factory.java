/*
 * Builds a MainRepositoryImpl for Dagger: get pulls an ApolloClient from clientProvider and passes
 * it to newInstance, which only calls the constructor, so each get call returns a new repository.
 */
package com.jalnelor.app.main.main.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  public Provider clientProvider;

  @Override
  public MainRepositoryImpl get() {
    // The raw Provider is cast here, so a provider holding something other than an ApolloClient
    // fails with ClassCastException.
    return newInstance((ApolloClient) clientProvider.get());
  }

  public static MainRepositoryImpl newInstance(ApolloClient client) {
    return new MainRepositoryImpl(client);
  }
}
