/*
 * Builds WebSocketRepositoryImpl objects for Dagger. On each get() it pulls an okhttp WebSocket
 * and an HJSession from its two providers and hands them to the constructor through newInstance().
 */
package com.jalnelor.common.websocket.impl;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.WebSocket;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketRepositoryImpl_Factory implements Factory<WebSocketRepositoryImpl> {
  private final Provider<WebSocket> webSocketProvider;

  private final Provider<HJSession> hjSessionProvider;

  public WebSocketRepositoryImpl_Factory(Provider<WebSocket> webSocketProvider,
      Provider<HJSession> hjSessionProvider) {
    this.webSocketProvider = webSocketProvider;
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public WebSocketRepositoryImpl get() {
    // A new repository is made per call. The WebSocket passed in is whatever the provider yields
    // at that moment, so whether the socket is shared or fresh depends on that binding.
    return newInstance(webSocketProvider.get(), hjSessionProvider.get());
  }

  public static WebSocketRepositoryImpl_Factory create(Provider<WebSocket> webSocketProvider,
      Provider<HJSession> hjSessionProvider) {
    return new WebSocketRepositoryImpl_Factory(webSocketProvider, hjSessionProvider);
  }

  public static WebSocketRepositoryImpl newInstance(WebSocket webSocket, HJSession hjSession) {
    return new WebSocketRepositoryImpl(webSocket, hjSession);
  }
}
