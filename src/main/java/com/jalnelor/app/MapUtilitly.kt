package com.jalnelor.app

import com.jalnelor.app.MapProvider.Models.MapLocation

object MapUtilitly {


    fun getDistance(geoHashDecoded: DoubleArray, userLocation:MapLocation?):Long{
        return 0
    }

}
