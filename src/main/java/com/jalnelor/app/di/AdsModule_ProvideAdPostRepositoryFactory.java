/*
 * Supplies an AdPostRepository by taking a session and an Apollo client from their providers and
 * passing both to AdsModule.provideAdPostRepository.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.adPost.data.AdPostRepository;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsModule_ProvideAdPostRepositoryFactory implements Factory<AdPostRepository> {
  public Provider<HJSession> sessionProvider;

  public Provider<ApolloClient> clientProvider;

  @Override
  public AdPostRepository get() {
    // Nothing is cached here, so each get call asks both providers again and invokes the module
    // method again.
    return provideAdPostRepository(sessionProvider.get(), clientProvider.get());
  }

  public static AdPostRepository provideAdPostRepository(HJSession session, ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches callers.
    return (AdPostRepository) Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdPostRepository(session, client));
  }
}
