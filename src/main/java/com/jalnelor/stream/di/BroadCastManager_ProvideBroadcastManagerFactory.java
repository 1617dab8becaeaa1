/*
 * A Dagger-generated factory that builds a BroadcastManager. get takes a Context and a coroutine
 * dispatcher from its two providers and passes them to the static provideBroadcastManager, which
 * delegates to the module's provider method.
 */
package com.jalnelor.stream.di;

import android.content.Context;

import com.jalnelor.stream.domain.BroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class BroadCastManager_ProvideBroadcastManagerFactory
    implements Factory<BroadcastManager> {
  public Provider<Context> contextProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BroadcastManager get() {
    return provideBroadcastManager(contextProvider.get(), dispatcherProvider.get());
  }

  public static BroadcastManager provideBroadcastManager(Context context,
                                                         CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(BroadCastManager.INSTANCE.provideBroadcastManager(context, dispatcher));
  }
}
