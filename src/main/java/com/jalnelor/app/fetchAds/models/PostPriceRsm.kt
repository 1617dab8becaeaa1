/*
 * Gson-mapped price data for one post, keyed by postId.
 */
package com.jalnelor.app.fetchAds.models

import com.google.gson.annotations.SerializedName

data class PostPriceRsm(
    @SerializedName("formattedPrice")
    val formattedPrice: String?,
    @SerializedName("inputPrice")
    val inputPrice: String?,
    @SerializedName("postId")
    val postId: Int
)
