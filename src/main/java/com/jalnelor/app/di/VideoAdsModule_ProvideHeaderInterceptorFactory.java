/*
 * Produces an OkHttp Interceptor from the HJSession in sessionProvider via
 * VideoAdsModule.INSTANCE.provideHeaderInterceptor. Interceptor is the input that
 * VideoAdsModule_ProvideOkHttpClientFactory takes.
 */
package com.jalnelor.app.di;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  public Provider<HJSession> sessionProvider;

  /**
   * Every call asks sessionProvider again and builds an interceptor through the module.
   */
  @Override
  public Interceptor get() {
    return proxyProvideHeaderInterceptor(sessionProvider.get());
  }

  public static Interceptor proxyProvideHeaderInterceptor(HJSession session) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.provideHeaderInterceptor(session));
  }
}
