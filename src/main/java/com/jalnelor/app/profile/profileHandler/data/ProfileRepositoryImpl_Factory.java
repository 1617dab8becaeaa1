/*
 * Produces ProfileRepositoryImpl objects: get() takes an ApolloClient from clientProvider and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalnelor.app.profile.profileHandler.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  /**
   * No constructor sets this field, so it must be assigned before get() runs, or get() throws
   * NullPointerException.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static ProfileRepositoryImpl newInstance(ApolloClient client) {
    return new ProfileRepositoryImpl(client);
  }
}
