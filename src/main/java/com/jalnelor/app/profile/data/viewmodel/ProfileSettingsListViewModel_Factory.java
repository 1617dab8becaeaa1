/*
 * Builds a ProfileSettingsListViewModel for Dagger from an HJSession and two distinct
 * repositories, ProfileSettingsRepo and SettingRepository, each taken from its own provider field.
 * newInstance does the construction, so code that already holds the three dependencies can call it
 * directly without the providers.
 */
package com.jalnelor.app.profile.data.viewmodel;

import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo;
import com.jalnelor.app.profile.data.repository.SettingRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsListViewModel_Factory implements Factory<ProfileSettingsListViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<ProfileSettingsRepo> repoProvider;

  public Provider<SettingRepository> repositoryProvider;

  @Override
  public ProfileSettingsListViewModel get() {
    // Each call asks every provider once, in the constructor's argument order, and always yields a
    // new view model. Any provider left unassigned makes this line throw NullPointerException.
    return newInstance(sessionProvider.get(), repoProvider.get(), repositoryProvider.get());
  }

  public static ProfileSettingsListViewModel newInstance(HJSession session,
      ProfileSettingsRepo repo, SettingRepository repository) {
    return new ProfileSettingsListViewModel(session, repo, repository);
  }
}
