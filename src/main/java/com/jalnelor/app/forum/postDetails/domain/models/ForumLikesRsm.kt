/*
 * Gson maps the JSON keys isLike and total onto these two fields.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class ForumLikesRsm(
    @SerializedName("isLike")
    val isLike: Boolean,
    @SerializedName("total")
    val total: Int
)
