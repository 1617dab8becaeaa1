/*
 * A pair of strings, ar and en, used as CarClass's locale.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

@Keep
data class CarLocale (
    val ar : String,
    val en: String
)
