/*
 * Builds LoginByNafathViewModel from four providers. get() takes one value from each of the
 * repository, session, Nafath use-case and context providers, in that order, and passes them to
 * newInstance, which calls the constructor. newInstance can also be called on its own with
 * dependencies already in hand.
 */
package com.jalnelor.common.signup.presentation.viewModel;

import android.content.Context;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.signup.data.usecases.NafathServicesUseCase;
import com.jalnelor.common.signup.domain.repository.SignUpRepo;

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
public final class LoginByNafathViewModel_Factory implements Factory<LoginByNafathViewModel> {
  public Provider<SignUpRepo> repoProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<NafathServicesUseCase> nafathServicesUseCaseProvider;

  public Provider<Context> contextProvider;

  @Override
  public LoginByNafathViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared depends on how those
    // providers are scoped.
    return newInstance(repoProvider.get(), sessionProvider.get(), nafathServicesUseCaseProvider.get(), contextProvider.get());
  }

  public static LoginByNafathViewModel newInstance(SignUpRepo repo, HJSession session,
      NafathServicesUseCase nafathServicesUseCase, Context context) {
    return new LoginByNafathViewModel(repo, session, nafathServicesUseCase, context);
  }
}
