/*
 * Holds one chat message read from JSON by Gson under the serialized keys, and can be passed
 * between Android components as a Parcelable. The extension toMessages turns it into a Messages
 * entity for the current user, parsing timeStamp with the shared pattern and deriving a status.
 */
package com.jalnelor.common.domain.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.utils.parseDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDto(
    @SerializedName("content")
    var content: Content,
    @SerializedName("from_id")
    var fromId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("seq_id")
    var seqId: Long,
    @SerializedName("ts")
    var timeStamp: String,
    @SerializedName("is_deleted")
    var is_deleted: Boolean = false,
    @SerializedName("unread_by")
    var unreadBy: List<Int>?,
    @SerializedName("topic_id")
    var topicId: String,

    @Transient
    var isUploaded: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * The timeStamp text must carry milliseconds and a literal Z suffix to match this pattern.
         */
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * The topicId parameter is stored, not the DTO's own field. Deletion overrides everything
         * else. Otherwise an empty unreadBy gives READ. A null or non-empty unreadBy gives
         * DELIVERED for the user's own messages and SENT for others' messages. For example, fromId
         * 5, meId 5 and unreadBy [7] yield DELIVERED.
         */
        fun MessageDto.toMessages(meId: Int, topicId: String, textContent: String? = null) = Messages(
            content = content,
            textContent = textContent,
            fromId = fromId,
            name = name,
            seqId = seqId,
            timeStamp = timeStamp.parseDate(pattern),
            unreadBy = unreadBy,
            topicId = topicId,
            userId = meId,
            msgStatus = if (is_deleted)
                MsgStatus.DELETED_FOR_ALL.value
            else if (fromId == meId)
                 if (unreadBy?.isEmpty() == true) MsgStatus.READ.value else MsgStatus.DELIVERED.value
            else
                if (unreadBy?.isEmpty() == true) MsgStatus.READ.value else MsgStatus.SENT.value,
            is_deleted = is_deleted,
        )
    }
}
