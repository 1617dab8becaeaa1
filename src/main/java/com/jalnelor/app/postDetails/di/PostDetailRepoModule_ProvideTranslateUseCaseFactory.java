/*
 * Obtains TranslateUseCase from PostDetailRepoModule.INSTANCE.provideTranslateUseCase, passing it
 * a TranslateRepository read from repositoryProvider on each get.
 */
package com.jalnelor.app.postDetails.di;

import com.jalnelor.app.postDetails.data.TranslateRepository;
import com.jalnelor.app.postDetails.domain.TranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailRepoModule_ProvideTranslateUseCaseFactory implements Factory<TranslateUseCase> {
  /**
   * Must be assigned before get is called.
   */
  public Provider<TranslateRepository> repositoryProvider;

  @Override
  public TranslateUseCase get() {
    return provideTranslateUseCase(repositoryProvider.get());
  }

  public static TranslateUseCase provideTranslateUseCase(TranslateRepository repository) {
    // The module result is null-checked, so a null use case fails at this call rather than later
    // where it is used.
    return Preconditions.checkNotNullFromProvides(PostDetailRepoModule.INSTANCE.provideTranslateUseCase(repository));
  }
}
