/*
 * Factory that exposes BuyRequestsModule's provideRepository as the BuyRequestsRepository binding,
 * feeding it an Apollo client from the provider.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.jalnelorBuyRequests.domain.BuyRequestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BuyRequestsModule_ProvideBuyRequestsRepositoryFactory implements Factory<BuyRequestsRepository> {
  public Provider clientProvider;

  @Override
  public BuyRequestsRepository get() {
    return provideBuyRequestsRepository((ApolloClient) clientProvider.get());
  }

  public static BuyRequestsRepository provideBuyRequestsRepository(ApolloClient client) {
    // checkNotNullFromProvides throws if provideRepository returns null, so no null reaches
    // consumers of the repository. The cast back is needed because the check is declared
    // generically and returns its argument unchanged.
    return (BuyRequestsRepository) Preconditions.checkNotNullFromProvides(BuyRequestsModule.INSTANCE.provideRepository(client));
  }
}
