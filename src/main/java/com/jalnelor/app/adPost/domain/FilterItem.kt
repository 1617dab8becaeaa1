/*
 * Describes one filter field that Gson reads from JSON: its locale text, meta, widget kind from
 * FilterUiComponents, key and optional hint.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterItem(
    @SerializedName(KEY_LOCALE) val locale: Locale,
    @SerializedName(KEY_META) val meta: Meta,
    @SerializedName(KEY_UI) val ui: FilterUiComponents,
    @SerializedName(KEY_KEY) val key: String,
    @SerializedName(KEY_HINT) val hint: Locale?
) {
    /**
     * Gson binds each property to the JSON name given here, so changing a constant changes which
     * JSON field is read.
     */
    companion object {
        const val KEY_UI = "ui"
        const val KEY_LOCALE = "locale"
        const val KEY_KEY = "key"
        const val KEY_HINT = "hint"
        const val KEY_META = "meta"
        const val KEY_NON_SELECTABLE = "---"
    }
}
