/*
 * Gson model for the user who sent a comment: numeric id, display name and handler string.
 */
package com.jalnelor.stream.domain.models.comments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sender(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("handler")
    val handler: String,
)
