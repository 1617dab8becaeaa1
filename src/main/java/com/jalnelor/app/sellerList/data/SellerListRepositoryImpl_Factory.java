/*
 * Creates a SellerListRepositoryImpl: get takes an object from apolloClientProvider, casts it to
 * ApolloClient and passes it to newInstance, which calls the constructor directly.
 */
package com.jalnelor.app.sellerList.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListRepositoryImpl_Factory implements Factory<SellerListRepositoryImpl> {
  /**
   * Must be assigned before get is called, or get throws NullPointerException.
   */
  public Provider apolloClientProvider;

  @Override
  public SellerListRepositoryImpl get() {
    return newInstance((ApolloClient) apolloClientProvider.get());
  }

  public static SellerListRepositoryImpl newInstance(ApolloClient apolloClient) {
    return new SellerListRepositoryImpl(apolloClient);
  }
}
