/*
 * Assigns a MessageRepository to the messageRepository field of a MyHMSPushService instance; the
 * argument is stored as given, with no null check.
 */
package com.jalnelor.app.pushNotificationServices;

import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyHMSPushService_MembersInjector {
  public static void injectMessageRepository(MyHMSPushService instance, MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
