/*
 * Routes message content from the adapter to the fragment's event handler for saving.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.message.request.MessageContent

internal fun setUpAdapterAction(fragment: MessagingFragment,it: MessageContent) {
    fragment.EventHandler().saveMessage(it)
}
