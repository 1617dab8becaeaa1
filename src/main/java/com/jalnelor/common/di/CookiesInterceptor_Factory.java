/*
 * Builds a CookiesInterceptor through its constructor, giving it the CookiesPreferencesHelper that
 * the provider returns on each get.
 */
package com.jalnelor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookiesInterceptor_Factory implements Factory<CookiesInterceptor> {
  public Provider<CookiesPreferencesHelper> helperProvider;

  @Override
  public CookiesInterceptor get() {
    return createCookiesInterceptor(helperProvider.get());
  }

  /**
   * A constructor cannot yield null, so unlike the module-backed factories there is no null check
   * on the result.
   */
  public static CookiesInterceptor createCookiesInterceptor(CookiesPreferencesHelper helper) {
    return new CookiesInterceptor(helper);
  }
}
