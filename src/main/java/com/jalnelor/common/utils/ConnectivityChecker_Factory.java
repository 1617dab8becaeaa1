/*
 * Builds ConnectivityChecker from a single context provider. get() takes one context and passes it
 * to newInstance, which calls the constructor, so each get() returns a new checker.
 */
package com.jalnelor.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityChecker_Factory implements Factory<ConnectivityChecker> {
  public Provider<Context> contextProvider;

  @Override
  public ConnectivityChecker get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityChecker newInstance(Context context) {
    return new ConnectivityChecker(context);
  }
}
