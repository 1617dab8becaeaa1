/*
 * Gson payload that sends a list of integer post IDs as post_ids.
 */
package com.jalnelor.app.logPostsImpression.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostParameters(
    @SerializedName("post_ids")val postIds : List<Int>
    )
