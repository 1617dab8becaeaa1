/*
 * Supplies a LoginRepository that RepositoryModule builds from one ApiService. get() reads
 * apiServiceProvider, which must be set before use, and forwards the value. The module is asked
 * again on each call.
 */
package com.jalnelor.nativeandroidchat.di;

import com.jalnelor.nativeandroidchat.data.network.ApiService;
import com.jalnelor.nativeandroidchat.domain.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  public Provider<ApiService> apiServiceProvider;

  @Override
  public LoginRepository get() {
    return provideLoginRepository(apiServiceProvider.get());
  }

  public static LoginRepository provideLoginRepository(ApiService apiService) {
    // Throws NullPointerException if the module returns null rather than handing null to the
    // caller.
    return Preconditions.<LoginRepository>checkNotNullFromProvides(RepositoryModule.INSTANCE.loginRepository(apiService));
  }
}
