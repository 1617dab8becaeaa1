/*
 * Builds a ChangeMobileViewModel for Dagger from the HJSession and SettingRepository taken from
 * its two provider fields. newInstance constructs a new view model each time and can be called
 * directly when both dependencies are already at hand.
 */
package com.jalnelor.app.profile.data.viewmodel;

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
public final class ChangeMobileViewModel_Factory implements Factory<ChangeMobileViewModel> {
  /**
   * Both providers must be set before get() is called.
   */
  public Provider<HJSession> sessionProvider;

  public Provider<SettingRepository> repositoryProvider;

  @Override
  public ChangeMobileViewModel get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }

  public static ChangeMobileViewModel newInstance(HJSession session, SettingRepository repository) {
    return new ChangeMobileViewModel(session, repository);
  }
}
