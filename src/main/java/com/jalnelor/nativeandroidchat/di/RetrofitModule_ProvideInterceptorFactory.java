/*
 * Supplies the okhttp3 Interceptor that RetrofitModule.provideAuthInterceptor builds from an
 * HJSession. get() reads hjSessionProvider, which must be set first, and forwards the session.
 * Nothing is cached.
 */
package com.jalnelor.nativeandroidchat.di;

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
public final class RetrofitModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  public Provider<HJSession> hjSessionProvider;

  @Override
  public Interceptor get() {
    return provideInterceptor(hjSessionProvider.get());
  }

  public static Interceptor provideInterceptor(HJSession hjSession) {
    // Throws NullPointerException if the module returns null, so the interceptor handed on is
    // never null.
    return Preconditions.<Interceptor>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthInterceptor(hjSession));
  }
}
