/*
 * A Dagger-generated factory for the following repository. On each call, get reads an Apollo
 * client and an HJSession from its providers, and the static method passes them to the module's
 * provideFollowingRepository.
 */
package com.jalnelor.stream.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.FollowingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class FollowingModule_ProvideFollowingRepoFactory implements Factory<FollowingRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowingRepository get() {
    return provideFollowingRepo(clientProvider.get(), sessionProvider.get());
  }

  public static FollowingRepository provideFollowingRepo(ApolloClient client, HJSession session) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FollowingModule.INSTANCE.provideFollowingRepository(client, session));
  }
}
