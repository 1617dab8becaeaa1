/*
 * Gson-mapped container that pairs a list of FilterItem under "data" with an optional FilterItem
 * under "extra".
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the fields that SerializedName maps, so the JSON names still resolve after
 * shrinking.
 */
@Keep
data class AqarMainObject(
    @SerializedName(KEY_DATA)
    val data: List<FilterItem>,
    @SerializedName(KEY_EXTRA)
    val extra: FilterItem?
) {
    companion object {
        const val KEY_DATA = "data"
        const val KEY_EXTRA = "extra"
    }
}
