/*
 * Gson-parsed response whose streams object maps string keys to Boolean values.
 */
package com.jalnelor.stream.domain.models.postsHasStream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResPostHasStream (
    @SerializedName("streams")
val streams: Map<String, Boolean>,
)
