/*
 * Builds MojazRepositoryImpl for dependency injection by reading a RetrofitClient from its
 * provider and passing it to newInstance, which calls the constructor.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain;

import com.jalnelor.app.backend.hjServices.RetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MojazRepositoryImpl_Factory implements Factory<MojazRepositoryImpl> {
  public Provider<RetrofitClient> clientProvider;

  @Override
  public MojazRepositoryImpl get() {
    // Creates a new repository on each call. Sharing, if any, comes from the binding's scope
    // rather than this factory.
    return newInstance(clientProvider.get());
  }

  public static MojazRepositoryImpl newInstance(RetrofitClient client) {
    return new MojazRepositoryImpl(client);
  }
}
