package com.jalnelor.nativeandroidchat.map.location

import android.location.Location

/**
 * Answer of LocationProvider.getLastLocation: the last known location (null when the device has
 * none), an error, or a cancellation (no permission).
 */
interface LocationListener {
    fun onLocationReceived(location: Location?)
    fun onLocationError()
    fun onLocationCancelled()
}
