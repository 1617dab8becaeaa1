/*
 * Parcelable coordinate pair, returned as the picked location result extra.
 */
package com.jalnelor.common.presentation.pickLocationFromMap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable
