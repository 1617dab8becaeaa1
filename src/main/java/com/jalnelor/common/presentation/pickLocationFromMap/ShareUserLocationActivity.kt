/*
 * Lets the user pick a point on a map and returns it to the caller as the activity result.
 * onCreate inflates the layout, and setupMap places a MapHelper fragment in the container,
 * registers this activity as its listener and stores any coordinates from the intent. Once
 * onMapReady is called, permissions are checked and missing ones requested, then the map centres
 * on the given coordinates or on the device location. The share button reads the map centre and
 * returns it as a LatLng; callers build the launch intent with createIntent.
 */
package com.jalnelor.common.presentation.pickLocationFromMap

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalnelor.common.R
import com.jalnelor.common.databinding.ActivityShareUserLocationBinding
import com.jalnelor.common.locationProvider.map.MapHelper
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapListenerEvent
import com.jalnelor.common.presentation.pickLocationFromMap.MyMapListeners.OnMapReadyCallback
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showMessage
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showView

class ShareUserLocationActivity : AppCompatActivity(), OnMapReadyCallback, OnMapListenerEvent {
    /**
     * Cleared in onDestroy; every access goes through ?. so pin callbacks that arrive after that
     * do nothing.
     */
    var binding: ActivityShareUserLocationBinding? = null
    private var mapHelper: MapHelper? = null

    /**
     * Set from the intent in setupMap; 0.0 in either coordinate is treated as "no point given" by
     * updateMapLocation.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private fun requestLocationPermissions() {
        // Only when both permissions are already held does this go straight to updateMapLocation;
        // otherwise only the missing ones are requested.
        val missingPermissions = getMissingPermissions()
        if (missingPermissions.isNotEmpty()) {
            permissionLauncher.launch(missingPermissions.toTypedArray())
        } else {
            updateMapLocation()
        }
    }

    /**
     * Returns the permissions not yet granted, so an empty list means both are held.
     */
    private fun getMissingPermissions(): List<String> {
        return listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Any single grant, such as coarse only, is enough to
     * continue; if all are denied nothing further happens.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.any { granted -> granted }) {
                updateMapLocation()
            }
        }

    // True when neither location permission has been granted yet.
    fun hasLocationPermission(): Boolean {
        return !(ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) ==
                PackageManager.PERMISSION_GRANTED)
    }

    override fun hideLocationButton() {
        binding?.pinImage?.setViewInvisible()
    }


    override fun showLocationButton() {
        binding?.pinImage?.showView()
    }

    fun requestCurrentLocation() {
        mapHelper?.setMyLocationEnabled(true)
        // A new LocationServicesHJ is made on each call; a null location is ignored without a
        // message, and only onLocationError shows one.
        val locationServices = LocationServicesHJ(activity = this)
        locationServices.requestLocation(object : LocationListener {
            override fun onLocationFound(location: Location?) {
                location?.let {
                    mapHelper?.showLocation(it.latitude, it.longitude)
                }
            }

            override fun onLocationError() {
                showMessage("Failed to get location")
            }
        })
    }

    fun setupMap(args: Bundle?) {
        val fm = supportFragmentManager
        mapHelper = MapHelper()
        // commit is asynchronous, so the fragment may not be attached yet; listeners are set on
        // the instance right away so they are in place before the map reports ready.
        fm.beginTransaction().apply {
            replace(R.id.mapContainer, mapHelper!!)
            commit()
        }.also {
            registerMapListeners()
        }
        // Bundle.getDouble falls back to 0.0 when a key is missing or the bundle is null, which
        // updateMapLocation reads as "use the device location".
        latitude = args?.getDouble("latitude") ?: 0.0
        longitude = args?.getDouble("longitude") ?: 0.0
    }


    fun updateMapLocation() {
        // Either coordinate being zero is enough: for example (0.0, 35.5) asks for the current
        // location instead of showing the given point.
        if (latitude == 0.0 || longitude == 0.0) {
            requestCurrentLocation()
        } else {
            // use provided latitude and longitude
            mapHelper?.showLocation(latitude, longitude)
        }
    }

    /**
     * The passed instance is ignored; the stored mapHelper field is used.
     */
    override fun onMapReady(mapHelperInstance: MapHelper) = checkPermissionsAndLocate()

    fun registerMapListeners() {
        mapHelper?.setMapEventListener(this)
        mapHelper?.setOnMapReadyCallback(this)
    }

    fun checkPermissionsAndLocate() {
        try {
            // A true result here means no location permission is held, so permissions are
            // requested; otherwise the location layer is turned on and the map is positioned.
            if (hasLocationPermission()) {
                requestLocationPermissions()
            } else {
                mapHelper?.setMyLocationEnabled(true)
                updateMapLocation()
            }
        } catch (e: Exception) {
            // Any exception from the checks or map calls is only printed, and the map stays where
            // it is.
            e.printStackTrace()
        }
    }

    fun returnSelectedLocation() {
        val centerLocation = mapHelper?.getCenterLocation()
        // A null centre does nothing at all, with no alert shown.
        if (centerLocation != null) {
            // A zero in either coordinate counts as no selection, so (0.0, 12.3) shows the alert
            // instead of returning.
            if (centerLocation.latitude != 0.0 && centerLocation.longitude != 0.0) {
                val shareLocationData =
                    LatLng(latitude = centerLocation.latitude, longitude = centerLocation.longitude)
                setResult(
                    RESULT_OK,
                    Intent().putExtra("share_location_key", shareLocationData)
                )
                finish()
            } else {
                showAlerterWithResId(R.string.chat_share_location_no_location_selected)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up edge to edge before any content is
        // attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityShareUserLocationBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setupMap(intent.extras)

        binding?.apply {
            shareButton.setOnSingleClickListener { returnSelectedLocation() }
            mapImage.setOnSingleClickListener { onBackPressed() }
        }
    }

    override fun onPause() {
        super.onPause()
        mapHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapHelper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    companion object {
        fun createIntent(
            context: Context,
            latitude: Double?,
            longitude: Double?
        ): Intent {
            // The "latitude" and "longitude" keys must match the ones setupMap reads back.
            val intent = Intent(context, ShareUserLocationActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            return intent
        }
    }
}
