/*
 * Obtains TranslateRepository from PostDetailRepoModule.INSTANCE.provideTranslateRepository,
 * passing it a client read from clientProvider on each get.
 */
package com.jalnelor.app.postDetails.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.postDetails.data.TranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailRepoModule_ProvideTranslateRepositoryFactory implements Factory<TranslateRepository> {
  /**
   * Must be assigned before get is called; it is read once per call.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public TranslateRepository get() {
    return provideTranslateRepository(clientProvider.get());
  }

  public static TranslateRepository provideTranslateRepository(ApolloClient client) {
    // A null return from the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PostDetailRepoModule.INSTANCE.provideTranslateRepository(client));
  }
}
