/*
 * A Dagger-generated factory for the OkHttp interceptor. get takes an HJSession from
 * sessionProvider, and the static provideInterceptor hands it to the module's
 * provideAuthInterceptor.
 */
package com.jalnelor.stream.di;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class StreamRetrofitModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  public Provider<HJSession> sessionProvider;

  @Override
  public Interceptor get() {
    return provideInterceptor(sessionProvider.get());
  }

  public static Interceptor provideInterceptor(HJSession session) {
    // A null from the module throws a NullPointerException here, so get returns an interceptor or
    // throws.
    return Preconditions.checkNotNullFromProvides(StreamRetrofitModule.INSTANCE.provideAuthInterceptor(session));
  }
}
