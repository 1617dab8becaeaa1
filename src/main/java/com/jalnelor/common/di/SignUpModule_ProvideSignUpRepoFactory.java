/*
 * Supplies a SignUpRepo built by provideSignUpRepo on the shared SignUpModule instance from an
 * ApolloClient and an HJSession, both resolved through providers when get runs.
 */
package com.jalnelor.common.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.signup.domain.repository.SignUpRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpModule_ProvideSignUpRepoFactory implements Factory<SignUpRepo> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public SignUpRepo get() {
    // The ApolloClient that arrives here depends on the binding wired to clientProvider, and the
    // client is resolved before the session.
    return provideSignUpRepo(clientProvider.get(), sessionProvider.get());
  }

  public static SignUpRepo provideSignUpRepo(ApolloClient client, HJSession session) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SignUpModule.INSTANCE.provideSignUpRepo(client, session));
  }
}
