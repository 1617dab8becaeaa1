/*
 * Supplies AdRepositoryImpl instances. get() asks the three providers for a UserDao, an
 * ApolloClient and an HJSession, in that order, and newInstance passes them unchanged to the
 * constructor.
 */
package com.jalnelor.app.fetchAds.data;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.localDataSource.blockUser.UserDao;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdRepositoryImpl_Factory implements Factory<AdRepositoryImpl> {
  public Provider<UserDao> daoProvider;

  public Provider<ApolloClient> clientProvider;

  public Provider<HJSession> sessionProvider;

  @Override
  public AdRepositoryImpl get() {
    return newInstance(daoProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  /**
   * This static path skips the providers, so code that already holds the three dependencies can
   * build the repository directly. Each call creates a new object.
   */
  public static AdRepositoryImpl newInstance(UserDao dao, ApolloClient client, HJSession session) {
    return new AdRepositoryImpl(dao, client, session);
  }
}
