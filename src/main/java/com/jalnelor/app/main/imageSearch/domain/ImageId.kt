/*
 * Carries one similar-image match as the integer "post_id" read from JSON.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ImageId(
    @SerializedName("post_id") val postId: Int,
) : Serializable
