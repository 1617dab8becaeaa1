/*
 * Builds NotesSettingsViewModel from an HJSession and a NotificationSettingRepository, either
 * through providers or directly from values the caller already has.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesSettingsViewModel_Factory implements Factory<NotesSettingsViewModel> {
  public Provider<HJSession> sessionProvider;

  public Provider<NotificationSettingRepository> repositoryProvider;

  @Override
  public NotesSettingsViewModel get() {
    // Each call reads both providers anew and returns a new view model; the session is passed
    // before the repository, matching the constructor order.
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }

  public static NotesSettingsViewModel newInstance(HJSession session,
      NotificationSettingRepository repository) {
    return new NotesSettingsViewModel(session, repository);
  }
}
