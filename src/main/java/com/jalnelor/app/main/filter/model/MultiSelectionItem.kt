/*
 * Holds one selectable list entry as an immutable Parcelable value: its selection state, names,
 * list type and optional coordinates.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * When omitted, id defaults to -100, and lat and lon default to 0.0 rather than null.
 */
@Keep
@Parcelize
data class MultiSelectionItem(
    val id: Int = -100,
    val selected: Boolean = false,
    val enName: String? = null,
    val name: String,
    val type: ListType,
    val lat: Double? = 0.0,
    val lon: Double? = 0.0
) : Parcelable
