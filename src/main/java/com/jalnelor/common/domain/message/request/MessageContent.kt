/*
 * A request body that pairs message content with an optional session id, which is null when
 * omitted.
 */
package com.jalnelor.common.domain.message.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.entity.message.Content

@Keep
data class MessageContent(
    @SerializedName("content")
    val content: Content,
    @SerializedName("session_id")
    val sessionId: String? = null
)
