/*
 * Gson body holding a comment's text under the JSON key "content".
 */
package com.jalnelor.stream.domain.models.comments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RawComment(
    @SerializedName("content")
    val comment: String
)
