package com.jalnelor.nativeandroidchat.utils.listeners

import com.jalnelor.nativeandroidchat.map.MapHelper

/**
 * Told once the map of a MapHelper is ready to be moved.
 */
interface MapListener {
    fun onMapReady(mapHelper: MapHelper)
}
