/*
 * Callbacks for hiding and showing the location pin while the map moves.
 */
package com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners

interface OnMapListenerEvent {
    fun hideLocationButton()
    fun showLocationButton()

}
