/*
 * Gson model for a topic's last message, mapping the snake_case JSON keys onto Kotlin fields.
 */
package com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The mappers copy every field unchanged into the domain and entity last-message models.
 */
data class LastMessageRes(
    @SerializedName("duration")
    val duration: Int? = 0,
    @SerializedName("from_id")
    val fromId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("short")
    val short: String?= null,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unread_by")
    val unreadBy: ArrayList<Int>?
)
