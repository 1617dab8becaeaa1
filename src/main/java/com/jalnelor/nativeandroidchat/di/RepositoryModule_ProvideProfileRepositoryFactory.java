/*
 * Supplies a ProfileRepository built by RepositoryModule from an ApolloClient. get() takes a
 * client from apolloClientProvider, which must be assigned beforehand, and passes it through the
 * static method. Each call goes back to the module, with no caching here.
 */
package com.jalnelor.nativeandroidchat.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.nativeandroidchat.domain.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  public Provider<ApolloClient> apolloClientProvider;

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(apolloClientProvider.get());
  }

  public static ProfileRepository provideProfileRepository(ApolloClient apolloClient) {
    // Throws NullPointerException if the module returns null, so a ProfileRepository result is
    // never null.
    return Preconditions.<ProfileRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.profileRepository(apolloClient));
  }
}
