/*
 * Parcelable lat/long pair; each is nullable, and the given defaults apply only when an argument
 * is omitted, not when null is passed.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Location constructor(
    val lat: Double? = 23.8859,
    val long: Double? = 45.0792
): Parcelable
