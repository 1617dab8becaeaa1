/*
 * Creates a DynamicUrlInterceptor by constructor, passing the HJSession that the session provider
 * returns at the time get is called.
 */
package com.jalnelor.common.di;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicUrlInterceptor_Factory implements Factory<DynamicUrlInterceptor> {
  public Provider<HJSession> sessionProvider;

  @Override
  public DynamicUrlInterceptor get() {
    return createDynamicUrlInterceptor(sessionProvider.get());
  }

  /**
   * Direct construction needs no null check, and each call yields a new interceptor.
   */
  public static DynamicUrlInterceptor createDynamicUrlInterceptor(HJSession session) {
    return new DynamicUrlInterceptor(session);
  }
}
