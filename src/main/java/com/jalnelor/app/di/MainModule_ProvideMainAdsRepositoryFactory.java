/*
 * Supplies a MainRepository by taking one ApolloClient from clientProvider and passing it through
 * proxyProvideMainAdsRepository to MainModule.INSTANCE.provideMainRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.main.data.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideMainAdsRepositoryFactory implements Factory<MainRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Nothing is cached here: each get() asks clientProvider again and calls the module again.
   */
  @Override
  public MainRepository get() {
    return proxyProvideMainAdsRepository(clientProvider.get());
  }

  public static MainRepository proxyProvideMainAdsRepository(ApolloClient client) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainRepository(client));
  }
}
