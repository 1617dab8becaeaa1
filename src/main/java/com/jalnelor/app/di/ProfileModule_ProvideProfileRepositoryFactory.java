/*
 * Supplies a ProfileRepository by passing one ApolloClient from clientProvider to
 * ProfileModule.INSTANCE.provideProfileRepository. get() is a thin wrapper over the static proxy.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.data.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Each call reaches the module again, because this class holds no ProfileRepository of its own.
   */
  @Override
  public ProfileRepository get() {
    return proxyProvideProfileRepository(clientProvider.get());
  }

  public static ProfileRepository proxyProvideProfileRepository(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null; otherwise
    // the module's object is returned as is.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileRepository(client));
  }
}
