/*
 * Holds one text in two forms, which Gson reads from the JSON keys "ar" and "en".
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Locale(
    @SerializedName(KEY_AR)
    val ar: String,
    @SerializedName(KEY_EN)
    val en: String
) {
    companion object {
        const val KEY_AR = "ar"
        const val KEY_EN = "en"
    }
}
