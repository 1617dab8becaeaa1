/*
 * Gson request body naming an uploaded video by key plus its orientation; @Keep protects it from
 * shrinking.
 */
package com.jalnelor.app.api.VideoUploader.Models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddVideoToPostRequest(
    @SerializedName("key")
    var key: String,
    @SerializedName("orientation")
    var orientation: String
)
