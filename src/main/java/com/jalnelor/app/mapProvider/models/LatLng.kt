/*
 * Mutable latitude and longitude pair whose fields both default to 0.0.
 */
package com.jalnelor.app.mapProvider.models

import androidx.annotation.Keep

@Keep
public data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
