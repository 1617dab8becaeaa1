/*
 * Field injector for MessagingFragment. injectMembers takes one value from each stored provider
 * and writes it into the fragment's hjSession and applicationScope fields.
 */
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
  private final Provider<HJSession> hjSessionProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public MessagingFragment_MembersInjector(Provider<HJSession> hjSessionProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.hjSessionProvider = hjSessionProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // The session is set before the scope. Each call reads the providers again, so calling it a
    // second time overwrites both fields.
    injectHjSession(instance, hjSessionProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  /**
   * This setter is static, so MessagingFragment_Factory can set one field without holding any
   * providers.
   */
  public static void injectApplicationScope(MessagingFragment instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectHjSession(MessagingFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
