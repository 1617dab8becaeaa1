/*
 * Gson-mapped response that wraps a single MessageDto with its topic and user. Unlike
 * MessageResponse, it reads message instead of messages, and its lastKey is non-null.
 */
package com.jalnelor.common.domain.message.response

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.dto.MessageDto

data class SenderMessageResponse(
    @SerializedName("last_key")
    val lastKey: String,
    @SerializedName("message")
    val messageDto: MessageDto,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int
)
