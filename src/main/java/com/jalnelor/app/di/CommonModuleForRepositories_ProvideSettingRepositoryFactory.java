/*
 * Supplies a SettingRepository from one Apollo client by delegating to
 * CommonModuleForRepositories.provideSettingRepository and rejecting a null result.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.data.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public SettingRepository get() {
    // Each call resolves the client again and invokes the module method again.
    return provideSettingRepository(clientProvider.get());
  }

  public static SettingRepository provideSettingRepository(ApolloClient client) {
    // If the module method yields null, this throws NullPointerException instead of returning it.
    return (SettingRepository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideSettingRepository(client));
  }
}
