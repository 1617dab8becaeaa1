/*
 * Gson reads this class as a JSON object that nests a MessageDto and a Removed object with
 * session, topic and user ids.
 */
package com.jalnelor.nativeandroidchat.domain.model.deleteMessage

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.dto.MessageDto

/**
 * The nested objects are mapped under the keys "message" and "removed", which differ from the
 * Kotlin property names.
 */
data class ResDeleteMessageForAll(
    @SerializedName("message")
    val messageDto: MessageDto,
    @SerializedName("removed")
    val removed: Removed,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int
)
