/*
 * Builds CreateHandlerViewModel instances for the dependency graph. The repository and session
 * providers are fixed at construction. Each get() asks both providers for a value, repository
 * first and then session, and hands them to newInstance. create is the static way to wrap a pair
 * of providers, and newInstance lets a caller that already holds both dependencies build the view
 * model directly.
 */
package com.jalnelor.app.profile.profileHandler;

import com.jalnelor.app.profile.data.repository.ProfileRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHandlerViewModel_Factory implements Factory<CreateHandlerViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<HJSession> sessionProvider;

  public CreateHandlerViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<HJSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreateHandlerViewModel get() {
    // Each call constructs a new view model; whether the repository and session are shared between
    // calls depends only on how the providers themselves are scoped.
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static CreateHandlerViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<HJSession> sessionProvider) {
    return new CreateHandlerViewModel_Factory(repositoryProvider, sessionProvider);
  }

  public static CreateHandlerViewModel newInstance(ProfileRepository repository,
      HJSession session) {
    return new CreateHandlerViewModel(repository, session);
  }
}
