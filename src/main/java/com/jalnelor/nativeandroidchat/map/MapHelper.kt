/*
 * Hosts a Google map in a child SupportMapFragment. onCreateView inflates the layout and keeps the
 * overlay image. onViewCreated requests the map asynchronously, and onMapReady stores the
 * GoogleMap, sets its controls, registers the camera listeners, applies a dark style in night mode
 * and then notifies the MapListener. Until that point googleMap is null, so showLocation and
 * enableMyLocation change nothing on the map, and getCameraCenter throws. While the camera moves,
 * progress and the overlay are shown; once it settles, the map is redrawn with only the saved
 * marker.
 */
package com.jalnelor.nativeandroidchat.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.jalnelor.common.utils.ViewUtils
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.utils.listeners.MapListener
import com.jalnelor.nativeandroidchat.utils.listeners.ProgressListener
import com.jalnelor.nativeandroidchat.utils.mapProvider.models.LatLng

class MapHelper: Fragment(), OnMapReadyCallback {
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var mapReadyCallback: MapListener? = null
    private var mapEventListener: ProgressListener? = null
    private var mapReady = false
    private var mapImage: ImageView? = null
    /**
     * Holds the last marker placed by showLocation. It is re-added after every camera idle because
     * the idle handler clears the map.
     */
    private var locationMarker: MarkerOptions? = null

    // declare variable to hold reference to the context - used when checking permission in enableMyLocation()
    private var attachedContext: Context? = null
    private val bundleKey = "MapViewBundleKey"

    private fun registerMapListeners() {
        //observe when map's camera has a new location
        googleMap?.setOnCameraChangeListener {
            // Fires on every camera move, so showProgress may be called many times before the
            // single matching hideProgress on idle.
            mapEventListener?.showProgress()

            val cameraPosition: CameraPosition? = googleMap?.cameraPosition
            val markerOptions = cameraPosition?.let { position ->
                MarkerOptions()
                    .position(position.target)
            }

            mapImage?.let {
                ViewUtils.show(it)
            }
        }



        //observe when camera comes to an idle status
        googleMap?.setOnCameraIdleListener {
            mapEventListener?.hideProgress()
            // clear() removes every marker and overlay, so the saved locationMarker is the only
            // marker that survives a camera move.
            googleMap?.clear()
            locationMarker?.let { googleMap?.addMarker(it) }

            mapImage?.let {
                ViewUtils.hide(it)
            }
        }
    }

    /**
     * Copies the current camera target into the app's own LatLng type. The !! throws a
     * NullPointerException if this is called before onMapReady.
     */
    fun getCameraCenter(): LatLng {
        val latLng = LatLng()
        val center = googleMap?.cameraPosition?.target
        latLng.latitude = center?.latitude!!
        latLng.longitude = center.longitude
        return latLng
    }

    /**
     * Remembers the marker so it survives later clears, adds it, then animates to zoom 18 with a
     * 12 degree bearing. Before the map is ready, only the marker is remembered.
     */
    fun showLocation(lat: Double, lng: Double) {
        val latLng = com.google.android.gms.maps.model.LatLng(lat, lng)
        val marker = MarkerOptions()
            .position(latLng)
            .draggable(false)
        locationMarker = marker
        googleMap?.addMarker(marker)
        val position =
            CameraPosition.Builder()
                .target(com.google.android.gms.maps.model.LatLng(lat, lng))
                .zoom(18F)
                .bearing(12F)
                .build()

        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // save reference to contex
        attachedContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so permission checks and style loading no longer use a context the
        // fragment has released.
        attachedContext = null
    }

    fun setMapEventListener(mapEventListener: ProgressListener) {
        this.mapEventListener = mapEventListener
    }

    // check to see if location access has been granted, if so, enable location layer
    @SuppressLint("MissingPermission")
    fun enableMyLocation(getMyLocation: Boolean) {
        // Requires an attached context and both fine and coarse location permission. Otherwise the
        // call does nothing, even when the argument is false.
        if (attachedContext != null
            && ContextCompat.checkSelfPermission(
                attachedContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                attachedContext!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.setMyLocationEnabled(getMyLocation)
        }
    }

    // ensures mapReadyCallback is invoked with the API fully loaded and available
    fun setOnMapReadyCallback(onMapReadyCallback: MapListener) {
        mapReadyCallback = onMapReadyCallback
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this@MapHelper.googleMap = googleMap
        // initialize the map UI settings used by the app
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        this@MapHelper.googleMap?.let { map ->
            map.uiSettings.setZoomControlsEnabled(true)
            map.uiSettings.setZoomGesturesEnabled(true)
            map.uiSettings.setMyLocationButtonEnabled(true)
            map.uiSettings.setRotateGesturesEnabled(true)
            mapReady = true
            // Registered only after googleMap is assigned, because registerMapListeners calls
            // through that field.
            registerMapListeners()

            // The night flag is read once from the fragment's configuration, so the style matches
            // the mode that was active when the map loaded.
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    /// Night mode is active
                    map.setMapStyle(attachedContext?.let {
                        MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_dark)
                    })
                }
                else -> { }
            }
            // Fires after setup, so the host sees a configured map. The callback receives this
            // fragment, not the GoogleMap.
            mapReadyCallback?.onMapReady(this)
        }
        enableMyLocation(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        mapImage = view.findViewById<ImageView>(R.id.mapImage)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapFragment =  childFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment

        // getMapAsync later calls onMapReady, which is the only place googleMap is assigned.
        mapFragment?.getMapAsync(this)
    }

}
