/*
 * Topic details that Gson reads from the last_updated, title and topic_id keys; lastUpdated stays
 * a String and is never parsed here.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribeToTopic(
    @SerializedName("last_updated") val lastUpdated: String,
    @SerializedName("title") val title: String,
    @SerializedName("topic_id") val topicId: String,
)
