/*
 * Builds ChatWebSocketListener objects for Dagger. It keeps four providers, and on each get() call
 * it pulls one value from each provider and passes them to the listener's constructor. create()
 * only wraps the providers in a new factory. newInstance() is the plain constructor call that
 * get() also goes through, so both routes build the listener the same way.
 */
package com.jalnelor.common.websocket;

import android.content.Context;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.database.MessagesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatWebSocketListener_Factory implements Factory<ChatWebSocketListener> {
  private final Provider<Context> contextProvider;

  private final Provider<HJSession> hjSessionProvider;

  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<MessagesRepo> messagesRepoProvider;

  public ChatWebSocketListener_Factory(Provider<Context> contextProvider,
      Provider<HJSession> hjSessionProvider, Provider<CoroutineScope> viewModelScopeProvider,
      Provider<MessagesRepo> messagesRepoProvider) {
    this.contextProvider = contextProvider;
    this.hjSessionProvider = hjSessionProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.messagesRepoProvider = messagesRepoProvider;
  }

  @Override
  public ChatWebSocketListener get() {
    // Every call constructs a new listener, and whether the four arguments are fresh or shared
    // depends on each provider. The argument order must match the constructor: context, session,
    // scope, then repository.
    return newInstance(contextProvider.get(), hjSessionProvider.get(), viewModelScopeProvider.get(), messagesRepoProvider.get());
  }

  public static ChatWebSocketListener_Factory create(Provider<Context> contextProvider,
      Provider<HJSession> hjSessionProvider, Provider<CoroutineScope> viewModelScopeProvider,
      Provider<MessagesRepo> messagesRepoProvider) {
    return new ChatWebSocketListener_Factory(contextProvider, hjSessionProvider, viewModelScopeProvider, messagesRepoProvider);
  }

  public static ChatWebSocketListener newInstance(Context context, HJSession hjSession,
      CoroutineScope viewModelScope, MessagesRepo messagesRepo) {
    return new ChatWebSocketListener(context, hjSession, viewModelScope, messagesRepo);
  }
}
