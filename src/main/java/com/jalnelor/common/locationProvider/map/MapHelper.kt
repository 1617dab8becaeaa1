/*
 * A Fragment that hosts a Huawei MapView for picking a location. It inflates the layout, passes
 * lifecycle events to the MapView, and requests the map asynchronously from onViewCreated. When
 * the map arrives in onMapReady, it turns on gestures and controls, notifies the registered ready
 * callback, and attaches camera listeners. While the camera moves, markers are cleared, the
 * location button is hidden and the center marker image is shown; when the camera stops, the
 * button returns and the image hides. Callers read the camera target with getCenterLocation and
 * drop a pin with showLocation, and both depend on onMapReady having stored the map.
 */
package com.jalnelor.common.locationProvider.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalnelor.common.R
import com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapListenerEvent
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.MarkerOptions

class MapHelper : Fragment(),
    OnMapReadyCallback {
    /**
     * Assigned in onCreateView, so it is null until the view is inflated and every use of it is a
     * safe call.
     */
    var mapView: MapView? = null
    /**
     * Set only in onMapReady while the fragment is added; until then every map operation here is
     * skipped through safe calls.
     */
    var map: HuaweiMap? = null
    /**
     * Set to true after the ready callback has run and is never reset in this class.
     */
    var mapReady = false
    private var mapEventListener: OnMapListenerEvent? = null
    private var mapReadyCallback: com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapReadyCallback? = null
    /**
     * Overlay image marking the screen center, shown only while the camera is moving.
     */
    private var centerMarker: ImageView? = null

    companion object {
        /**
         * Clearing the map removes every marker, including the pin from showLocation, so no pin
         * stays on screen while the user drags.
         */
        private fun handleCameraMove(helper: MapHelper) {
            helper.mapEventListener?.hideLocationButton()
            helper.map?.clear()
            helper.centerMarker?.showView()
        }

        /**
         * Reverses the visibility changes made by handleCameraMove, but markers cleared during the
         * move are not redrawn.
         */
        private fun handleCameraIdle(helper: MapHelper) {
            helper.mapEventListener?.showLocationButton()
            helper.centerMarker?.setViewInvisible()
        }
    }

    // set callback for when the map is ready
    fun setOnMapReadyCallback(onMapReadyCallback: com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapReadyCallback) {
        this.mapReadyCallback = onMapReadyCallback
    }

    fun setMapEventListener(mapEventListener: OnMapListenerEvent) {
        this.mapEventListener = mapEventListener

    }

    /**
     * Reads the camera target, which is the map point under the view's center. Before onMapReady,
     * or when the target is null, it returns 0.0/0.0 instead of null. For example, a camera
     * centered on 24.7, 46.6 gives a LatLng with latitude 24.7 and longitude 46.6.
     */
    fun getCenterLocation(): LatLng {
        val location = LatLng()
        val cameraPosition =
            this.map?.cameraPosition?.target
        if (cameraPosition != null) {
            location.latitude = cameraPosition.latitude
            location.longitude = cameraPosition.longitude
        } else {
            location.latitude = 0.0
            location.longitude = 0.0
        }
        return location
    }


    // set location on map
    fun showLocation(latitude: Double, longitude: Double) {
        val cameraUpdate: CameraUpdate

        // This is the map SDK's own LatLng, not the app model type that getCenterLocation returns.
        val mapLatLng = com.huawei.hms.maps.model.LatLng(latitude, longitude)
        map?.let {
            val markerOption = MarkerOptions()
                .position(mapLatLng)
                .draggable(false)
            it.addMarker(markerOption)
        }
        val build = CameraPosition.Builder().target(
            com.huawei.hms.maps.model.LatLng(
                latitude,
                longitude
            )
        ).zoom(18F).bearing(12F).build()
        cameraUpdate = CameraUpdateFactory.newCameraPosition(build)
        map?.animateCamera(cameraUpdate)
    }

    /**
     * The layer changes only if fine and coarse permission are both granted. Without a context,
     * map or either permission, the call does nothing.
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        val context = context ?: return

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map?.isMyLocationEnabled = enabled
        }
    }

    /**
     * This and the other lifecycle overrides pass the event to the MapView, then log and swallow
     * any exception so the fragment lifecycle keeps going.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mapView?.onCreate(savedInstanceState)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The key comes from the AGConnect configuration and is set before initialize and before
        // the MapView is inflated.
        MapsInitializer.setApiKey(
            AGConnectOptionsBuilder()
                .build(context)
                .getString("client/api_key")
        )
        MapsInitializer.initialize(context)// continue with huawei map

        val view = inflater.inflate(R.layout.fragment_map, container, false)
        mapView = view.findViewById(R.id.map_view)
        // Only the sub-bundle that onSaveInstanceState stored under this key goes to the MapView;
        // on a first launch it is null.
        val savedInstanceState =
            savedInstanceState?.getBundle("MapViewBundleKey")
        mapView?.onCreate(savedInstanceState)
        centerMarker = view.findViewById(R.id.center_marker)
        return view


    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mapView?.onDestroy()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            mapView?.onLowMemory()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A callback that arrives after the fragment is detached is ignored and no map is stored. The
     * ready callback runs before mapReady becomes true and before the camera listeners exist.
     */
    override fun onMapReady(map: HuaweiMap?) {
        if (isAdded) {
            this.map = map
            map?.let {
                it.uiSettings.isScrollGesturesEnabled = true // Moving the map according to user's gestures.

                it.uiSettings.setZoomControlsEnabled(true)   //Displaying the zoom controls.


                it.uiSettings.setCompassEnabled(true)        //Displaying the compass.


                it.uiSettings.setMyLocationButtonEnabled(true)


                // A failure here is caught and logged, so the ready callback and listener
                // registration below still run.
                try {
                    it.isMyLocationEnabled =
                        true             //Displaying the my-location layer

                } catch (exception: Exception) {

                    exception.printStackTrace()

                }
                mapReadyCallback?.onMapReady(this)
                mapReady = true
                registerCameraListeners()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mapView?.onPause()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {

        super.onResume()
        try {
            mapView?.onResume()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {

            // The MapView's state is nested in its own bundle under the same key that onCreateView
            // reads back.
            val mapViewBundle = Bundle().also { outState.putBundle("MapViewBundleKey", it) }
            mapView?.onSaveInstanceState(mapViewBundle)

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has assigned mapView, and the map is delivered to
        // onMapReady.
        mapView?.getMapAsync(this)
    }

    /**
     * Connects camera events to the companion handlers that toggle the location button and the
     * center marker.
     */
    private fun registerCameraListeners() {

        map?.setOnCameraIdleListener { handleCameraIdle(this) }


        map?.setOnCameraMoveListener { handleCameraMove(this) }
    }
}
