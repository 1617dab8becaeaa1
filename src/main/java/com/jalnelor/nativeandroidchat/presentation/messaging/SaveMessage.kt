/*
 * Inserts the fragment's current text and content as a message, then records the returned id
 * against that content.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.message.request.MessageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.saveMessage(fragment: MessagingFragment,messageContent: MessageContent) {
    val messageId = async {
        // toInt throws NumberFormatException when the chat id text is not an integer.
        fragment.messagingViewModel.insertMessage(
            text = fragment.getEditText(),
            conversationId = fragment.getChatIdText().toInt(),
            content = messageContent.content,
            mediaBlobs = null
        )

    }.await()
    // This runs only after await returns, so the id passed is the inserted one.
    fragment.messagingViewModel.updateMessageId(
       messageContent, messageId
    )
}
