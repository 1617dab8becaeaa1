/*
 * Supplies a NafathServicesUseCase by passing the SignUpRepo from its provider to
 * provideNafathServicesUseCase on the shared SignUpModule instance.
 */
package com.jalnelor.common.di;

import com.jalnelor.common.signup.data.usecases.NafathServicesUseCase;
import com.jalnelor.common.signup.domain.repository.SignUpRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpModule_ProvideNafathServicesUseCaseFactory implements Factory<NafathServicesUseCase> {
  public Provider<SignUpRepo> repoProvider;

  @Override
  public NafathServicesUseCase get() {
    return provideNafathServicesUseCase(repoProvider.get());
  }

  public static NafathServicesUseCase provideNafathServicesUseCase(SignUpRepo repo) {
    // Each call builds through the module afresh, and a null use case throws NullPointerException
    // here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(SignUpModule.INSTANCE.provideNafathServicesUseCase(repo));
  }
}
