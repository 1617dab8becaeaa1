package com.jalnelor.nativeandroidchat.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET /chat/users/{user_id}/unreads: the user's unread message count.
 */
data class ResMessagesCount(
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("count")
    val count: Int? = null
)
