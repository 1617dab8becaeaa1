package com.jalnelor.nativeandroidchat.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of DELETE users/{user_id}/topics/{topic_id}.
 */
data class ResDeleteTopic(
    @SerializedName("topic_id")
    val topicId: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null
)
