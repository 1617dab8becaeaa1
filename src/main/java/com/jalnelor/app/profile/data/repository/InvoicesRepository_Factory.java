/*
 * Supplies InvoicesRepository objects to Dagger: get() takes an ApolloClient from clientProvider
 * and passes it to newInstance, which builds a new repository on every call.
 */
package com.jalnelor.app.profile.data.repository;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoicesRepository_Factory implements Factory<InvoicesRepository> {
  /**
   * Has to be assigned before get() runs, or get() throws NullPointerException.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public InvoicesRepository get() {
    return newInstance(clientProvider.get());
  }

  public static InvoicesRepository newInstance(ApolloClient client) {
    return new InvoicesRepository(client);
  }
}
