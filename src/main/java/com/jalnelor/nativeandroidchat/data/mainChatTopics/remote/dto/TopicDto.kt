/*
 * Gson model for one topic in the topics response; @Keep stops code shrinking from removing or
 * renaming it, so the serialized fields still bind.
 */
package com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * typing and isOnline have no SerializedName and start false, while lastMessage, unread, typing
 * and isOnline are var so they can change after parsing.
 */
@Keep
data class TopicDto(
    @SerializedName("is_muted")
    val isMuted: Boolean?,
    @SerializedName("last_id")
    val lastId: Long?,
    @SerializedName("last_message")
    var lastMessage: LastMessageRes,
    @SerializedName("last_updated")
    val lastUpdated: String?,
    @SerializedName("pinned_ad_id")
    val pinnedAdId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("topic_id")
    val topicId: String?,
    @SerializedName("unread")
    var unread: Int?,
    @SerializedName("with_id")
    val withId: Int?,
    var typing: Boolean = false,
    var isOnline: Boolean = false,
)
