package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.utils.parseDate

/**
 * Updates the stored message with the given id and refreshes the chat source
 * when a row was changed; failures are reported, not thrown.
 */
internal suspend fun MessagingViewModel.updateLocalMessage(
    messageId: Long?,
    dto: MessageDto?,
    index: Int
) {
    if (messageId == null) return

    try {
        // A null dto or timeStamp passes a null date; the pattern expects milliseconds and a
        // literal 'Z'.
        val rowsUpdated = messageRepository.updateMessageById(
            dto,
            session.userId,
            messageId,
            topicId.value,
            index,
            dto?.timeStamp?.let { it.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
        )
        // Zero rows means no stored message had this id, so the chat source is not refreshed.
        if (rowsUpdated.toInt() != 0) {
            messageRepository.invalidateChatSource()
        }
    } catch (e: Exception) {
        e.reportException()
    }
}
