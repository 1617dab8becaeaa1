/*
 * Holds one text in English and Arabic, parcelable between Android components.
 */
package com.jalnelor.app.main.main.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Locale(
    val en: String,
    val ar: String,
) : Parcelable
