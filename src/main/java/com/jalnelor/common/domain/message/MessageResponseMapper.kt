/*
 * Turns each message DTO in a response into a Messages entity. It copies the response's topicId
 * and userId into every row and adds the caller's topic title and request state.
 */
package com.jalnelor.common.domain.message

import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.message.response.MessageResponse
import com.jalnelor.common.utils.parseDate

fun MessageResponse.toMessagesList(
    requestState: Int,
    topicTitle: String
): List<Messages> {
    return this.messageDtos.map {
        val userIdString = it.unreadBy.toString()
        val content = it.content
        val seqId = it.seqId
        val fromId = it.fromId
        val name = it.name
        val unreadBy = it.unreadBy

        // Handle isRead by checking if unreadBy is empty
        val isRead = if (unreadBy != null && unreadBy.isNotEmpty()) {
            // A non-empty unreadBy gives status 2, and a null or empty one gives 3; for example,
            // unreadBy holding one id yields 2.
            2
        } else {
            3
        }

        // The pattern expects UTC timestamps with milliseconds and a literal Z suffix.
        val timeStamp = it.timeStamp.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val topicId = this.topicId
        // This is true exactly when msgStatus is 3, because both come from the same null-or-empty
        // test.
        val showSeenLabel = it.unreadBy.isNullOrEmpty()
        val user = this.userId
        val isDeleted = it.is_deleted

        return@map Messages(
            content = content,
            fromId = fromId,
            name = name,
            seqId = seqId,
            timeStamp = timeStamp,
            unreadBy = unreadBy,
            topicId = topicId,
            topicTitle = topicTitle,
            requestState = requestState,
            userId = user,
            msgStatus = isRead,
            is_deleted = isDeleted,
            showSeenLabel = showSeenLabel
        )
    }
}
