/*
 * Dagger factory that builds UserCampaignRepository around the Apollo client from its provider.
 */
package com.jalnelor.app.campaign;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCampaignRepository_Factory implements Factory<UserCampaignRepository> {
  public Provider<ApolloClient> apolloClientProvider;

  @Override
  public UserCampaignRepository get() {
    // A new repository is built on every get; the Apollo client is shared only if the provider
    // returns the same one.
    return newInstance(apolloClientProvider.get());
  }

  public static UserCampaignRepository newInstance(ApolloClient apolloClient) {
    return new UserCampaignRepository(apolloClient);
  }
}
