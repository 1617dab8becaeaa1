/*
 * Holds the single string Gson reads from the response's "data" field.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Base64Data(
    @SerializedName("data") val base64: String
) : Serializable
