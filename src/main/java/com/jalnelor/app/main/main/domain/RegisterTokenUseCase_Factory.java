/*
 * Builds a RegisterTokenUseCase for Dagger: get takes an ApolloClient from clientProvider and
 * hands it to newInstance, which calls the constructor, so every get call yields a new use case
 * object.
 */
package com.jalnelor.app.main.main.domain;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterTokenUseCase_Factory implements Factory<RegisterTokenUseCase> {
  public Provider clientProvider;

  @Override
  public RegisterTokenUseCase get() {
    return newInstance((ApolloClient) clientProvider.get());
  }

  public static RegisterTokenUseCase newInstance(ApolloClient client) {
    return new RegisterTokenUseCase(client);
  }
}
