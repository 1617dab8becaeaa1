/*
 * Gson reads the refreshed_url and expires_at JSON keys into these fields, and @Keep keeps the
 * class from shrinking.
 */
package com.jalnelor.nativeandroidchat.domain.model.refreshUrl

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshedUrlResponse(
    @SerializedName("refreshed_url")
    val refreshedUrl: String,
    @SerializedName("expires_at")
    val expires_at: Long,
)
