/*
 * Factory that creates MessagingFragment with its no-argument constructor. It then sets hjSession
 * and applicationScope through MessagingFragment_MembersInjector's static setters, session first,
 * and returns the fragment.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingFragment_Factory implements Factory<MessagingFragment> {
  public Provider<HJSession> sessionProvider;

  public Provider<CoroutineScope> scopeProvider;

  @Override
  public MessagingFragment get() {
    // Construction must come before injection because the setters write fields on an existing
    // instance. newInstance alone returns a fragment with both fields unset.
    MessagingFragment instance = newInstance();
    MessagingFragment_MembersInjector.injectHjSession(instance, sessionProvider.get());
    MessagingFragment_MembersInjector.injectApplicationScope(instance, scopeProvider.get());
    return instance;
  }

  public static MessagingFragment newInstance() {
    return new MessagingFragment();
  }
}
