/*
 * Produces the shared ads Repository from a single Apollo client through
 * CommonModuleForRepositories.provideRepository. The module method's name differs from this
 * factory's.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.fetchAds.data.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideAdsCommonRepositoryFactory implements Factory<Repository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public Repository get() {
    // Each get call fetches the client from its provider and builds through the module again.
    return provideAdsCommonRepository(clientProvider.get());
  }

  public static Repository provideAdsCommonRepository(ApolloClient client) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return (Repository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideRepository(client));
  }
}
