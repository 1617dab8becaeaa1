/*
 * Builds SignUpViewModel from three providers. get() takes one value each from the sign-up
 * repository, user repository and context providers, in that order, and hands them to newInstance,
 * which calls the constructor. A new view model is made on every get(), and nothing is cached
 * here.
 */
package com.jalnelor.common.signup.presentation.viewModel;

import android.content.Context;

import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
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
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public Provider<SignUpRepo> repoProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public SignUpViewModel get() {
    return newInstance(repoProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static SignUpViewModel newInstance(SignUpRepo repo, UserRepository userRepository,
      Context context) {
    return new SignUpViewModel(repo, userRepository, context);
  }
}
