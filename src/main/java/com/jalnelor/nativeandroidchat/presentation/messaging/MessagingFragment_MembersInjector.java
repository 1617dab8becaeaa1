package com.jalnelor.nativeandroidchat.presentation.messaging;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<HJSession> sessionProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public MessagingFragment_MembersInjector(Provider<HJSession> sessionProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.sessionProvider = sessionProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // Providers are asked again on every call. Whether the same objects come back depends on their
    // scopes.
    injectSession(instance, sessionProvider.get());
    injectCoroutineScope(instance, applicationScopeProvider.get());
  }

  /**
   * Static setters let factories inject a single field without holding a MembersInjector.
   */
  public static void injectCoroutineScope(MessagingFragment instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectSession(MessagingFragment instance, HJSession session) {
    instance.session = session;
  }
}
