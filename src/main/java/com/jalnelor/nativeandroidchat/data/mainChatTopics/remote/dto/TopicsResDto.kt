/*
 * Gson model of the topics response body, holding last_key, the topic list and user_id, each
 * nullable.
 */
package com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto

import com.google.gson.annotations.SerializedName

data class TopicsResDto(
    @SerializedName("last_key")
    val lastKey: String?,
    @SerializedName("topics")
    val topics: List<TopicDto>?,
    @SerializedName("user_id")
    val userId: Int?
)
