/*
 * Gson maps this class to a JSON object with a last_read Long, a string topic_id and an integer
 * user_id.
 */
package com.jalnelor.nativeandroidchat.domain.model.confirmLastRead

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResConfirmLastRead(
    @SerializedName("last_read")
    val lastRead: Long,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("user_id")
    val userId: Int
)
