/*
 * Builds an AdRepository from an Apollo client, a session and a UserDao, drawn from three
 * providers. It delegates to AdsModule.provideAdRepository, a method whose name differs from this
 * factory's.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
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
public final class AdsModule_ProvideAdsRepositoryFactory implements Factory<AdRepository> {
  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  public Provider<UserDao> daoProvider;

  @Override
  public AdRepository get() {
    // Arguments are passed in the module method's order, client, session, dao; each get call
    // resolves all three providers again.
    return provideAdsRepository(clientProvider.get(), sessionProvider.get(), daoProvider.get());
  }

  public static AdRepository provideAdsRepository(ApolloClient client, HJSession session,
      UserDao dao) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return (AdRepository) Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdRepository(client, session, dao));
  }
}
