/*
 * Gson-mapped batch of MessageDto items for one topic and user, read from the messages key.
 */
package com.jalnelor.common.domain.message.response

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.dto.MessageDto

/**
 * lastKey is the only nullable field here and defaults to null, so this class can be built without
 * one.
 */
data class MessageResponse(
    @SerializedName("last_key")
    val lastKey: String? = null,
    @SerializedName("messages")
    val messageDtos: List<MessageDto>,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int
)
