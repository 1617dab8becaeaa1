/*
 * Pairs a message type string with a payload whose fields Room embeds in the owning entity's
 * columns; both default to null.
 */
package com.jalnelor.common.domain.entity.message

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Content(

    @SerializedName(value = "payload")
    @Embedded
    var payload: Payload? = null,
    @SerializedName(value = "type")
    var type: String? = null,
) : Parcelable
