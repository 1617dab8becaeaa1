/*
 * Gson response wrapper whose fields are all nullable and default to null, so callers must handle
 * absent values.
 */
package com.jalnelor.app.api.VideoUploader.Models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddVideoToPostResponse(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: VideoData? = null

)
