/*
 * Supplies a UserIbanRepository that RepositoryModule builds from an ApolloClient. get() reads
 * apolloClientProvider, which must be assigned first, and forwards the client through the static
 * method. Nothing is cached between calls.
 */
package com.jalnelor.nativeandroidchat.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.nativeandroidchat.data.userIban.UserIbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideUserIbanRepositoryFactory implements Factory<UserIbanRepository> {
  public Provider<ApolloClient> apolloClientProvider;

  @Override
  public UserIbanRepository get() {
    return provideUserIbanRepository(apolloClientProvider.get());
  }

  public static UserIbanRepository provideUserIbanRepository(ApolloClient apolloClient) {
    // A null return from the module causes a NullPointerException here, so callers can rely on a
    // non-null repository.
    return Preconditions.<UserIbanRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.userIbanRepository(apolloClient));
  }
}
