/*
 * Computes the rounded great-circle distance in kilometres between a decoded geohash point and a
 * map location. It returns 0 when the location or either of its coordinates is missing.
 */
package com.jalnelor.app

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.jalnelor.app.mapProvider.models.MapLocation

object MapUtility {
  fun calculateDistanceKm(geoHashDecoded: DoubleArray, location: MapLocation?): Long {
    // Index 0 is used as latitude and index 1 as longitude.
    val geoPoint = LatLng(geoHashDecoded[0], geoHashDecoded[1])
    val locationPoint = location?.latitude?.toDouble()?.let { latitude ->
      location.longitude?.toDouble()?.let { longitude -> LatLng(latitude, longitude) }
    } ?: return 0L
    val distance = SphericalUtil.computeDistanceBetween(locationPoint, geoPoint)
    // For example, 1,499 m rounds to 1 and 1,500 m rounds to 2.
    return Math.round(distance / 1000)
  }
}
