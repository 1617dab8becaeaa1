/*
 * A Dagger-generated factory for StreamRepository. get pulls the API services, an Apollo client
 * and an HJSession from three providers, in that order, and passes them to the module's
 * provideStreamRepository through the static provideLiveStreamRepo.
 */
package com.jalnelor.stream.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.StreamApiServices;
import com.jalnelor.stream.data.StreamRepository;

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
public final class StreamRetrofitModule_ProvideLiveStreamRepoFactory implements Factory<StreamRepository> {
  public Provider<StreamApiServices> servicesProvider;

  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public StreamRepository get() {
    // The providers are asked on every get call, so whether the repository's dependencies are
    // shared depends on how those providers behave.
    return provideLiveStreamRepo(
        servicesProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  public static StreamRepository provideLiveStreamRepo(
      StreamApiServices services, ApolloClient client, HJSession session) {
    return Preconditions.checkNotNullFromProvides(StreamRetrofitModule.INSTANCE.provideStreamRepository(services, client, session));
  }
}
