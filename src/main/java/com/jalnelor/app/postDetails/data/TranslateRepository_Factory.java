/*
 * Creates TranslateRepository instances from an ApolloClient supplier. The create method wires in
 * the supplier, and get pulls a client and passes it to newInstance.
 */
package com.jalnelor.app.postDetails.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateRepository_Factory implements Factory<TranslateRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Stores the given provider as it is; a null argument is kept and fails only on the first get.
   */
  public static TranslateRepository_Factory create(Provider<ApolloClient> clientProvider) {
    TranslateRepository_Factory factory = new TranslateRepository_Factory();
    factory.clientProvider = clientProvider;
    return factory;
  }

  @Override
  public TranslateRepository get() {
    // Each call builds a new repository and asks the provider for a client again.
    return newInstance(clientProvider.get());
  }

  public static TranslateRepository newInstance(ApolloClient client) {
    return new TranslateRepository(client);
  }
}
