/*
 * Builds NetworkStatusTracker from a single context provider. get() takes one context from the
 * provider and passes it to newInstance, which calls the constructor directly, so every get()
 * returns a new tracker.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
  public Provider<Context> contextProvider;

  @Override
  public NetworkStatusTracker get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusTracker newInstance(Context context) {
    return new NetworkStatusTracker(context);
  }
}
