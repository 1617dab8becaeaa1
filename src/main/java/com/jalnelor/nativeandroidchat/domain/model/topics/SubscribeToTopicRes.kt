/*
 * Gson reads the nested topic object plus user_id, with_id and is_muted; isMuted is nullable, so a
 * missing flag can be held as null.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics

import com.google.gson.annotations.SerializedName

data class SubscribeToTopicRes(
    @SerializedName("topic") val subscribeToTopic: SubscribeToTopic,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("with_id") val withId: Int,
    @SerializedName("is_muted") val isMuted: Boolean?,
)
