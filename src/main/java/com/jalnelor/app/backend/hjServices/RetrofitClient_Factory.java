/*
 * Dagger factory that builds a RetrofitClient from the connectivity checker its provider supplies.
 */
package com.jalnelor.app.backend.hjServices;

import com.jalnelor.common.utils.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitClient_Factory implements Factory<RetrofitClient> {
  public Provider<ConnectivityChecker> connectivityCheckerProvider;

  @Override
  public RetrofitClient get() {
    // Asks the provider for a checker on every get, and each call builds a new RetrofitClient.
    return newInstance(connectivityCheckerProvider.get());
  }

  public static RetrofitClient newInstance(ConnectivityChecker connectivityChecker) {
    return new RetrofitClient(connectivityChecker);
  }
}
