/*
 * Builds a ProfileSettingsRepo from an Apollo client and a session. Both come from providers and
 * go through CommonModuleForRepositories.provideProfileSettingsRepo.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo;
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
public final class CommonModuleForRepositories_ProvideProfileSettingsRepoFactory implements Factory<ProfileSettingsRepo> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public ProfileSettingsRepo get() {
    // The client is resolved before the session, in the order the module method's parameters
    // expect, and both are resolved again on each call.
    return provideProfileSettingsRepo(clientProvider.get(), sessionProvider.get());
  }

  public static ProfileSettingsRepo provideProfileSettingsRepo(ApolloClient client,
      HJSession session) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return (ProfileSettingsRepo) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideProfileSettingsRepo(client, session));
  }
}
