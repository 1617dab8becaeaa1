/*
 * Plain coordinate pair, both values defaulting to 0.0, not parcelable.
 */
package com.jalnelor.common.presentation.pickLocationFromMap.models

data class MapLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
