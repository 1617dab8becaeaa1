/*
 * Dagger factory that constructs a new SessionValidationUseCase directly, with no module, each
 * time get() is called, taking the repository from its provider; newInstance does the same for a
 * repository the caller supplies.
 */
package com.jalnelor.app.validateSession.domain;

import com.jalnelor.app.validateSession.data.ValidateRepos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionValidationUseCase_Factory implements Factory<SessionValidationUseCase> {
  public Provider<ValidateRepos> repositoryProvider;

  @Override
  public SessionValidationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SessionValidationUseCase newInstance(ValidateRepos repository) {
    return new SessionValidationUseCase(repository);
  }
}
