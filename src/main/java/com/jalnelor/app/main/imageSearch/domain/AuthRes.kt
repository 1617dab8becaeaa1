/*
 * Gson maps the response's "data" object onto a VisualSearchInfo token record.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AuthRes(
    @SerializedName("data") val visual: VisualSearchInfo
) : Serializable
