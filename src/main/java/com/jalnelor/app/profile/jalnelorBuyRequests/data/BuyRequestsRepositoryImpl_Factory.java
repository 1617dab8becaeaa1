/*
 * Factory that builds BuyRequestsRepositoryImpl around an Apollo client taken from its provider.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyRequestsRepositoryImpl_Factory implements Factory<BuyRequestsRepositoryImpl> {
  public Provider clientProvider;

  @Override
  public BuyRequestsRepositoryImpl get() {
    // The raw provider's result is cast to ApolloClient; any other type throws ClassCastException.
    // Every call creates a new repository.
    return newInstance((ApolloClient) clientProvider.get());
  }

  public static BuyRequestsRepositoryImpl newInstance(ApolloClient client) {
    return new BuyRequestsRepositoryImpl(client);
  }
}
