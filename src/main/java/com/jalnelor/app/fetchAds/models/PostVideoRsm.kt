/*
 * Gson-mapped video and thumbnail URLs for one post, keyed by postId.
 */
package com.jalnelor.app.fetchAds.models

import com.google.gson.annotations.SerializedName

data class PostVideoRsm(
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("postId")
    val postId: Int
)
