/*
 * Produces a CookiesPreferencesHelper for Dagger by passing the injected Context to
 * provideCookiesPreferencesHelper on ApolloClientModule's shared instance.
 */
package com.jalnelor.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloClientModule_ProvideCookiesSharedPrefFactory implements Factory<CookiesPreferencesHelper> {
  public Provider<Context> contextProvider;

  @Override
  public CookiesPreferencesHelper get() {
    // Each get fetches the Context again and asks the module afresh; this factory caches nothing.
    return provideCookiesSharedPref(contextProvider.get());
  }

  public static CookiesPreferencesHelper provideCookiesSharedPref(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.provideCookiesPreferencesHelper(context));
  }
}
