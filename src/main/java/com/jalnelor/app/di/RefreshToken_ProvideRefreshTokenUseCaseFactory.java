/*
 * Wraps a RefreshTokenRepo, taken from repoProvider, into a RefreshTokenUseCase through
 * RefreshToken.INSTANCE.provideRefreshTokenUseCase.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.main.data.RefreshTokenRepo;
import com.jalnelor.app.refreshToken.RefreshTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshToken_ProvideRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCase> {
  public Provider<RefreshTokenRepo> repoProvider;

  /**
   * Every call asks repoProvider again. Whether use cases share one repo therefore depends on that
   * provider, not on this class.
   */
  @Override
  public RefreshTokenUseCase get() {
    return proxyProvideRefreshTokenUseCase(repoProvider.get());
  }

  public static RefreshTokenUseCase proxyProvideRefreshTokenUseCase(RefreshTokenRepo repo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RefreshToken.INSTANCE.provideRefreshTokenUseCase(repo));
  }
}
