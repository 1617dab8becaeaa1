/*
 * Offers a distance helper taking a decoded geohash array and an optional user location.
 */
package com.jalnelor.app

import com.jalnelor.app.mapProvider.models.MapLocation

object MapUtilitly {


    fun getDistance(geoHashDecoded: DoubleArray, userLocation:MapLocation?):Long{
        return 0
    }

}
