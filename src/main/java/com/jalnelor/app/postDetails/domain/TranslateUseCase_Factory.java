/*
 * Builds a TranslateUseCase directly through its constructor, unlike the module-based factory in
 * the di package.
 */
package com.jalnelor.app.postDetails.domain;

import com.jalnelor.app.postDetails.data.TranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateUseCase_Factory implements Factory<TranslateUseCase> {
  public Provider<TranslateRepository> repositoryProvider;

  @Override
  public TranslateUseCase get() {
    // Returns a new use case on each call, each holding whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static TranslateUseCase newInstance(TranslateRepository repository) {
    return new TranslateUseCase(repository);
  }
}
