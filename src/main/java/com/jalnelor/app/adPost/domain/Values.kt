/*
 * Pairs a key with a Locale for Gson mapping.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Values (
    @SerializedName(KEY_KEY) val key : String,
    @SerializedName(KEY_LOCALE) val locale: Locale
) {
    /**
     * These constants fix the JSON names even if shrinking renames fields.
     */
    companion object {
        const val KEY_KEY = "key"
        const val KEY_LOCALE = "locale"
    }
}
