/*
 * Holds two non-null strings, ar and en; this model is not Parcelable.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
data class Locale(
    val ar: String,
    val en: String
)
