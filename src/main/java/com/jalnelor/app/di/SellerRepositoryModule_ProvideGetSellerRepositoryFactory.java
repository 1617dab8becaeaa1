/*
 * Supplies a SellerListRepository by passing the ApolloClient from clientProvider to
 * SellerRepositoryModule.INSTANCE.provideSellerListRepository. The proxy's name differs from the
 * module method it calls.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.sellerList.data.SellerListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerRepositoryModule_ProvideGetSellerRepositoryFactory implements Factory<SellerListRepository> {
  public Provider<ApolloClient> clientProvider;

  /**
   * Each get() asks clientProvider again and builds through the module, keeping no repository
   * here.
   */
  @Override
  public SellerListRepository get() {
    return proxyProvideGetSellerRepository(clientProvider.get());
  }

  public static SellerListRepository proxyProvideGetSellerRepository(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SellerRepositoryModule.INSTANCE.provideSellerListRepository(client));
  }
}
