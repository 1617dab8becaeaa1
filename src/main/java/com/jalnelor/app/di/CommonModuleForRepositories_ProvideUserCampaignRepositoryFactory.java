/*
 * Provides a UserCampaignRepository built from one Apollo client by
 * CommonModuleForRepositories.provideUserCampaignRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.campaign.UserCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideUserCampaignRepositoryFactory implements Factory<UserCampaignRepository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public UserCampaignRepository get() {
    // The client is fetched from its provider on every call, and no repository is cached here.
    return provideUserCampaignRepository(clientProvider.get());
  }

  public static UserCampaignRepository provideUserCampaignRepository(ApolloClient client) {
    // checkNotNullFromProvides converts a null repository from the module into a
    // NullPointerException.
    return (UserCampaignRepository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideUserCampaignRepository(client));
  }
}
