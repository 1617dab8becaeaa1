/*
 * Builds a SideMenuViewModel from a RemoteRepository and an HJSession, each read from a raw
 * Provider field. get() casts both provider values and passes them, repository first, to
 * newInstance, which calls the constructor; both fields must be set beforehand or get() throws
 * NullPointerException.
 */
package com.jalnelor.app.main.sideMenu;

import com.jalnelor.app.profile.data.repository.RemoteRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  public Provider remoteRepositoryProvider;

  public Provider sessionProvider;

  @Override
  public SideMenuViewModel get() {
    return newInstance((RemoteRepository) remoteRepositoryProvider.get(), (HJSession) sessionProvider.get());
  }

  // Static entry for building the view model from ready dependencies without providers.
  public static SideMenuViewModel newInstance(RemoteRepository remoteRepository,
      HJSession session) {
    return new SideMenuViewModel(remoteRepository, session);
  }
}
