/*
 * Dagger factory that builds a ProfileViewModel from nine dependencies. Each dependency is held as
 * a Provider field; get() pulls one value from each provider and passes them all to newInstance,
 * which calls the constructor. The static newInstance can also be called directly with ready-made
 * objects, bypassing the providers.
 */
package com.jalnelor.app.profile.data.viewmodel;

import android.content.Context;

import com.jalnelor.app.fetchAds.data.Repository;
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo;
import com.jalnelor.app.profile.data.repository.RemoteRepository;
import com.jalnelor.app.validateSession.domain.SessionValidationUseCase;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.di.HjCustomImageRequest;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // All nine provider fields must be set before get() is called, because get() dereferences each
  // one and a null field throws a NullPointerException.
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<SessionValidationUseCase> sessionValidationUseCaseProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<LogPostsRepo> logPostsRepoProvider;

  public Provider<StreamRepository> streamRepositoryProvider;

  public Provider<HjCustomImageRequest> customImageRequestProvider;

  public Provider<Repository> fetchAdsRepositoryProvider;

  public Provider<RemoteRepository> remoteRepositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public ProfileViewModel get() {
    // Providers are read left to right in constructor-argument order, so any work or side effects
    // inside them happen in that order on every call.
    return newInstance(userRepositoryProvider.get(), sessionValidationUseCaseProvider.get(), sessionProvider.get(), logPostsRepoProvider.get(), streamRepositoryProvider.get(), customImageRequestProvider.get(), fetchAdsRepositoryProvider.get(), remoteRepositoryProvider.get(), contextProvider.get());
  }

  // Parameters go straight through, in the same order, to the ProfileViewModel constructor, with
  // no null checks here, so a null argument reaches the view model as is.
  public static ProfileViewModel newInstance(UserRepository userRepository,
      SessionValidationUseCase sessionValidationUseCase, HJSession session,
      LogPostsRepo logPostsRepo, StreamRepository streamRepository,
      HjCustomImageRequest customImageRequest, Repository fetchAdsRepository,
      RemoteRepository remoteRepository, Context context) {
    return new ProfileViewModel(userRepository, sessionValidationUseCase, session, logPostsRepo, streamRepository, customImageRequest, fetchAdsRepository, remoteRepository, context);
  }
}
