/*
 * Creates a CookiesPreferencesHelper by constructor from the Context its provider yields, a second
 * route to the helper beside the ApolloClientModule provideCookiesPreferencesHelper factory.
 */
package com.jalnelor.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookiesPreferencesHelper_Factory implements Factory<CookiesPreferencesHelper> {
  public Provider<Context> contextProvider;

  @Override
  public CookiesPreferencesHelper get() {
    return createCookiesPreferencesHelper(contextProvider.get());
  }

  /**
   * Each call builds a new helper; nothing is cached.
   */
  public static CookiesPreferencesHelper createCookiesPreferencesHelper(Context context) {
    return new CookiesPreferencesHelper(context);
  }
}
