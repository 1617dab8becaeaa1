/*
 * Dagger factory for ValidateRepos that resolves both providers on every get() call and hands
 * them, with the module, to the static method. Callers can also use that static method with their
 * own module instance.
 */
package com.jalnelor.app.validateSession.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.validateSession.data.ValidateRepos;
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
public final class SessionValidationModule_ProvideValidationRepositoryFactory implements Factory<ValidateRepos> {
  public SessionValidationModule module;

  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ValidateRepos get() {
    return provideValidationRepository(module, clientProvider.get(), sessionProvider.get());
  }

  public static ValidateRepos provideValidationRepository(SessionValidationModule instance,
      ApolloClient client, HJSession session) {
    // checkNotNullFromProvides throws NullPointerException when createRepository returns null, so
    // a null result fails here rather than later; otherwise the object passes through unchanged.
    return (ValidateRepos) Preconditions.checkNotNullFromProvides(instance.createRepository(client, session));
  }
}
