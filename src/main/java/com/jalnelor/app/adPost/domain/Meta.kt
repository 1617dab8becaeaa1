/*
 * Holds optional settings read by Gson: min and max bounds, an integer list, Values entries and a
 * tail string. Every field is nullable, so a missing JSON key leaves that field null.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName(KEY_MIN)
    val min: Int?,
    @SerializedName(KEY_MAX)
    val max: Int?,
    @SerializedName(KEY_LIST)
    val list: List<Int>?,
    @SerializedName(KEY_VALUES)
    val values: List<Values>?,
    @SerializedName(KEY_TAIL)
    val tail: String? = null
) {
    /**
     * The same constants serve as the field annotations' JSON key names.
     */
    companion object {
        const val KEY_MIN = "min"
        const val KEY_MAX = "max"
        const val KEY_LIST = "list"
        const val KEY_VALUES = "values"
        const val KEY_TAIL = "tail"
    }
}
