/*
 * Gson maps the JSON keys videoUrl, thumbUrl and postId; both URLs may be null.
 */
package com.jalnelor.app.fetchAds.domain.models

import com.google.gson.annotations.SerializedName

data class PostVideoRsm(
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("postId")
    val postId: Int,
)
