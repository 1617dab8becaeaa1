/*
 * When invoked, sends the stored message content through an EventHandler of the messaging
 * fragment, created anew on each call.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.message.request.MessageContent

class ContactsPreviewShareAction(
    private val fragment: MessagingFragment,
    private val content: MessageContent
) {
    operator fun invoke() {
        fragment.EventHandler().send(content)
    }
}
