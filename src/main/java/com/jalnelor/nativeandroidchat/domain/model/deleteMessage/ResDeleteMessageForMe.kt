/*
 * Gson reads this class as a JSON object that nests a MessageDto under "last_message", next to a
 * Long seq_id and session, topic and user ids.
 */
package com.jalnelor.nativeandroidchat.domain.model.deleteMessage

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.dto.MessageDto

/**
 * The seqId property is a Long, so it holds values past the Int range.
 */
data class ResDeleteMessageForMe(
    @SerializedName("last_message")
    val lastMessageDto: MessageDto,
    @SerializedName("seq_id")
    val seqId: Long,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int
)
