/*
 * Gson payload that reports how long one post's video was watched against its full length.
 */
package com.jalnelor.app.logPostsImpression.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each Kotlin property to its snake_case JSON key.
 */
@Keep
data class WatchVideoStoryParams(
    @SerializedName("post_id")val postId : Int,
    @SerializedName("watch_duration")val duration : Int,
    @SerializedName("total_duration")val totalVideoDuration : Int
)
