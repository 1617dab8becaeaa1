/*
 * Callback for the outcome of a location request: a chosen location, cancellation, or error.
 */
package com.jalnelor.app.fetchAds.listeners

import com.jalnelor.app.mapProvider.models.MapLocation

interface OnLocationRequested {
    fun onLocationSelected(location: MapLocation)

    fun onLocationCancelled()

    fun onLocationError()
}
