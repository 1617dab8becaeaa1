/*
 * Produces a MojazRepository from a RetrofitClient through AdsModule.provideMojazRepository. This
 * is the only repository here built on the Retrofit client rather than an Apollo client.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsModule_ProvideMojazRepoFactory implements Factory<MojazRepository> {
  public Provider<RetrofitClient> clientProvider;

  @Override
  public MojazRepository get() {
    // Resolves the RetrofitClient anew on each get call and keeps no instance.
    return provideMojazRepo(clientProvider.get());
  }

  public static MojazRepository provideMojazRepo(RetrofitClient client) {
    // A null result from the module method fails here with NullPointerException.
    return (MojazRepository) Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideMojazRepository(client));
  }
}
