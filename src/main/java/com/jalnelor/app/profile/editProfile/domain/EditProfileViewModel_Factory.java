/*
 * Dagger factory creating an EditProfileViewModel from a repository and the HJSession. get() reads
 * both providers and forwards their values to the static newInstance, which callers can also use
 * directly.
 */
package com.jalnelor.app.profile.editProfile.domain;

import com.jalnelor.app.profile.editProfile.data.EditProfileRepository;
import com.jalnelor.common.data.prefs.HJSession;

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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  // Typed as EditProfileRepository, so the view model receives whatever the graph binds for that
  // type, not necessarily EditProfileRepositoryImpl.
  public Provider<EditProfileRepository> repositoryProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public EditProfileViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static EditProfileViewModel newInstance(EditProfileRepository repository,
      HJSession session) {
    return new EditProfileViewModel(repository, session);
  }
}
