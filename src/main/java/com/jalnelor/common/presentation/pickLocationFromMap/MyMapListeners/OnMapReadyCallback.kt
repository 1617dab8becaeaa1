/*
 * Callback that hands over the MapHelper once its map is ready.
 */
package com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners

import com.jalnelor.common.locationProvider.map.MapHelper

interface OnMapReadyCallback {
    fun onMapReady(mapHelperInstance: MapHelper)
}
