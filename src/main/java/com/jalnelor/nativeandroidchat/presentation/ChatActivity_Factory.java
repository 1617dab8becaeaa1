/*
 * Dagger factory for ChatActivity. Each get or newInstance call returns a fresh activity built
 * with the no-argument constructor. The JVM creates InstanceHolder.INSTANCE only when that class
 * is first used, and it is the one shared factory.
 */
package com.jalnelor.nativeandroidchat.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatActivity_Factory implements Factory<ChatActivity> {
  @Override
  public ChatActivity get() {
    return newInstance();
  }

  public static ChatActivity newInstance() {
    return new ChatActivity();
  }

  public static final class InstanceHolder {
    public static final ChatActivity_Factory INSTANCE = new ChatActivity_Factory();
  }
}
