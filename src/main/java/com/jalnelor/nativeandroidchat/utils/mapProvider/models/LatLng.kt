package com.jalnelor.nativeandroidchat.utils.mapProvider.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point on the map, returned by the share-location screen under "share_location_key".
 */
@Parcelize
data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable
