/*
 * Gson-mapped request body naming a subscription type and an optional target id.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics.request

import com.google.gson.annotations.SerializedName

data class SubscribeToTopicRequest(
    @SerializedName("type") val type: String,
    @SerializedName("with_id") val withId: Int?
)
