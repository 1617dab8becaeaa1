/*
 * Gson-mapped typing event that names a topic and a user, says whether typing started or stopped,
 * and carries its kind. Its JSON keys are the snake_case names in the annotations.
 */
package com.jalnelor.common.domain.message.request.typing

import com.google.gson.annotations.SerializedName

data class TypingResponse(
    @SerializedName("start")
    val start: Boolean,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("what")
    val what: String
)
