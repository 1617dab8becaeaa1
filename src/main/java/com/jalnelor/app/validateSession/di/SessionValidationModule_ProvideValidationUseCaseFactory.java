/*
 * Dagger factory for SessionValidationUseCase that delegates construction to the module's
 * createUseCase, passing the repository fetched from its provider on every get() call. The static
 * method also serves callers that already hold a module and a repository.
 */
package com.jalnelor.app.validateSession.di;

import com.jalnelor.app.validateSession.data.ValidateRepos;
import com.jalnelor.app.validateSession.domain.SessionValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionValidationModule_ProvideValidationUseCaseFactory implements Factory<SessionValidationUseCase> {
  public SessionValidationModule module;

  public Provider<ValidateRepos> repositoryProvider;

  @Override
  public SessionValidationUseCase get() {
    return provideValidationUseCase(module, repositoryProvider.get());
  }

  public static SessionValidationUseCase provideValidationUseCase(SessionValidationModule instance,
      ValidateRepos repository) {
    // A null result from createUseCase makes this throw NullPointerException instead of returning
    // null.
    return (SessionValidationUseCase) Preconditions.checkNotNullFromProvides(instance.createUseCase(repository));
  }
}
