/*
 * Produces a FollowRepository from an Apollo client and a session, both from providers, through
 * FollowModule.provideFollowRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.follows.data.FollowRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowModule_ProvideFollowRepositoryFactory implements Factory<FollowRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public FollowRepository get() {
    // The client and the session are resolved anew on each get call, in the module method's
    // parameter order.
    return provideFollowRepository(clientProvider.get(), sessionProvider.get());
  }

  public static FollowRepository provideFollowRepository(ApolloClient client, HJSession session) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (FollowRepository) Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.provideFollowRepository(client, session));
  }
}
