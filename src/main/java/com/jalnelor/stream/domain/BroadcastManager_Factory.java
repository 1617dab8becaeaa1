/*
 * A Dagger-generated factory for BroadcastManager's own constructor. get takes a Context and a
 * coroutine dispatcher from its providers, and newInstance calls the constructor directly, so
 * every get call yields a new object.
 */
package com.jalnelor.stream.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class BroadcastManager_Factory implements Factory<BroadcastManager> {
  public Provider<Context> contextProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BroadcastManager get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static BroadcastManager newInstance(Context context, CoroutineDispatcher dispatcher) {
    // No null check is needed, since a constructor never returns null.
    return new BroadcastManager(context, dispatcher);
  }
}
