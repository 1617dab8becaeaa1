/*
 * A Dagger-generated factory that constructs StreamRepositoryImpl from the API services, an Apollo
 * client and an HJSession taken from three providers. newInstance builds a new object on each get.
 */
package com.jalnelor.stream.domain;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.stream.data.StreamApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class StreamRepositoryImpl_Factory implements Factory<StreamRepositoryImpl> {
  public Provider<StreamApiServices> servicesProvider;

  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public StreamRepositoryImpl get() {
    return newInstance(servicesProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  public static StreamRepositoryImpl newInstance(StreamApiServices services, ApolloClient client,
      HJSession session) {
    // The arguments follow the constructor's parameter order of services, client and session, so a
    // change to that constructor needs matching changes to newInstance and get.
    return new StreamRepositoryImpl(services, client, session);
  }
}
