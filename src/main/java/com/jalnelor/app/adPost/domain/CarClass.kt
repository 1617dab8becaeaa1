/*
 * Pairs a CarLocale label with a tag string for one car class.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

@Keep
data class CarClass (
    val locale : CarLocale,
    val tag    : String,
)
