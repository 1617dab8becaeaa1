/*
 * Holds the visual-search access token and its "expires_at" value, which default to null and 0 if
 * they are not passed.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VisualSearchInfo(
    @SerializedName("expires_at") var visualSearchExpirationTime: Int = 0,
    @SerializedName("access_token") var visualSearchAuth: String? = null,
    ) : Serializable
