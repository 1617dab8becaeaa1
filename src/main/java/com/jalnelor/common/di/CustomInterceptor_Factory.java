/*
 * Constructs a CustomInterceptor from the HJSession and CookiesPreferencesHelper supplied by its
 * two providers, resolving both on every get, so each interceptor gets whatever the providers
 * return at that moment.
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
public final class CustomInterceptor_Factory implements Factory<CustomInterceptor> {
  public Provider<HJSession> sessionProvider;

  public Provider<CookiesPreferencesHelper> helperProvider;

  @Override
  public CustomInterceptor get() {
    // Arguments are evaluated left to right, so the session is resolved before the helper.
    return createCustomInterceptor(sessionProvider.get(), helperProvider.get());
  }

  public static CustomInterceptor createCustomInterceptor(HJSession session,
      CookiesPreferencesHelper helper) {
    return new CustomInterceptor(session, helper);
  }
}
