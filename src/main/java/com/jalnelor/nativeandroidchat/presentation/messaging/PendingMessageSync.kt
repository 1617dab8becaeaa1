/*
 * Resends a stored message through sendMessage using its content and seqId.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.message.request.MessageContent

internal fun MessagingViewModel.syncPendingMessage(messages: Messages) {
    // A null content throws NullPointerException here; a null seqId is sent as 0.
    sendMessage(MessageContent(messages.content!!), messages.seqId ?: 0L)
}
