/*
 * Receives the outcome of a one-shot lookup: a location or an error.
 */
package com.jalnelor.common.locationProvider.map.locationProvider

import android.location.Location

interface LocationListener {
    fun onLocationFound(location: Location?)
    fun onLocationError()
}
