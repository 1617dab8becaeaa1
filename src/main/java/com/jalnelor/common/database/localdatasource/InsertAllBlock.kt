/*
 * Extension that stores a message response for a topic and link by delegating to saveResponse.
 */
package com.jalnelor.common.database.localdatasource

import com.jalnelor.common.domain.message.response.MessageResponse

suspend fun ChatDao_Impl.insertAllBlock(
    messages: MessageResponse,
    currentTopic: Int,
    linkId: String,
) = this.saveResponse(messages, currentTopic, linkId)
