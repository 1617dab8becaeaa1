/*
 * Gson model for one received comment, pairing its text and creation time with the sending user's
 * Sender details.
 */
package com.jalnelor.stream.domain.models.comments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResComment(
    @SerializedName("id")
    val commentId: Int,
    @SerializedName("stream_id")
    val streamerId: Int,
    @SerializedName("sender")
    val sender: Sender,
    @SerializedName("content")
    val comment: String,
    @SerializedName("created_at")
    val createdAd: Long,
)
