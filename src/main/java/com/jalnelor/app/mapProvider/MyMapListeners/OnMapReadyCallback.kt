package com.jalnelor.app.MapProvider.MyMapListeners

import com.jalnelor.common.locationProvider.map.MapHelper

 /**
  * Declared here, so it is a separate type from the Google Maps interface of the same name.
  */
 interface OnMapReadyCallback {

     /**
      * Called when the map is ready to be used.
      *
      */
     fun onMapReady(mapView: MapHelper)
 }
