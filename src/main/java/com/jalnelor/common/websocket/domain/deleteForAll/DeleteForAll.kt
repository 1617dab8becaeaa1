/*
 * Carries the body of a delete-for-all event, with Gson reading each field from the snake_case key
 * given in its SerializedName.
 */
package com.jalnelor.common.websocket.domain.deleteForAll

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.entity.message.Content
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; content and removed are the only nullable fields, so a
 * payload may leave them out.
 */
@Parcelize
data class DeleteForAll(

    @SerializedName("content")
    val content: Content?,
    @SerializedName("from_id")
    val fromId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("peer_id")
    val peerId: Int,
    @SerializedName("removed")
    val removed: Removed?,
    @SerializedName("seq_id")
    val seqId: Long,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("ts")
    val ts: String
):Parcelable
