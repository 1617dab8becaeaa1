/*
 * Callback contract for two map events: camera idle and drag.
 */
package com.jalnelor.app.MapProvider.MyMapListeners

interface OnMapListenerEvent {
    fun onCameraIdleListener()
    fun onMapDraggedEvent()
}
