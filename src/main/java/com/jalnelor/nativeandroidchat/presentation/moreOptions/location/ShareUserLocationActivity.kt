/*
 * Lets the user pick a location on a map and returns it to the caller as an activity result.
 * onCreate adds a MapHelper fragment and registers this activity for its events. Once the map
 * reports ready, the my-location layer is enabled when permission allows, and the map moves to the
 * device's last known location. The share button then returns the map's camera center, not the
 * device position. The activity forwards its start, resume, pause and stop callbacks to the
 * helper.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.ViewUtils
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.ShareLocationBinding
import com.jalnelor.nativeandroidchat.map.MapHelper
import com.jalnelor.nativeandroidchat.map.location.LocationListener
import com.jalnelor.nativeandroidchat.map.location.LocationProvider
import com.jalnelor.nativeandroidchat.utils.listeners.MapListener
import com.jalnelor.nativeandroidchat.utils.listeners.ProgressListener
import com.jalnelor.nativeandroidchat.utils.mapProvider.models.LatLng
import androidx.core.os.bundleOf

class ShareUserLocationActivity : AppCompatActivity(), MapListener,
    ProgressListener {

    /**
     * Inflated in onCreate and cleared in onDestroy, so the progress callbacks do nothing after
     * destruction.
     */
    private var binding: ShareLocationBinding? = null
    private var mapHelper: MapHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShareLocationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.shareButton?.setOnClickListener { shareLocation() }
        setupMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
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

    private fun setupMap() {
        val fm: FragmentManager = supportFragmentManager
        mapHelper = MapHelper()
        val transaction = fm.beginTransaction()
        // The helper was assigned two lines above, so the assertion holds. commit only schedules
        // the transaction, so the listeners below are set on the object before the fragment is
        // attached.
        transaction.replace(R.id.mapContainer, mapHelper!!)
        transaction.commit()
        registerMapListeners()
    }

    private fun registerMapListeners() {
        mapHelper?.setMapEventListener(this@ShareUserLocationActivity)
        mapHelper?.setOnMapReadyCallback(this@ShareUserLocationActivity)
    }

    private fun enableMyLocation() {
        try {
            // hasLocationPermission is true when either location permission is missing, so the
            // layer is enabled only when both fine and coarse are granted.
            if (hasLocationPermission()) {
                return
            }
            mapHelper?.enableMyLocation(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareLocation() {
        Analytics.logEvent(this, "chat_attach_location_shared", bundleOf("method" to "button_click"))
        // When the helper has no camera center yet, nothing is returned and the activity stays
        // open.
        mapHelper?.getCameraCenter()?.let {
            val location = LatLng(latitude = it.latitude, longitude = it.longitude)
            // The caller reads the LatLng under this key, and this is the only path that sets a
            // result.
            setResult(Activity.RESULT_OK, Intent().putExtra("share_location_key", location))
            finish()
        }
    }

    private fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED

    override fun onMapReady(mapHelper: MapHelper) {
        enableMyLocation()
        requestLocation()
    }

    /**
     * Asks for the last known location once; a null location leaves the map where it is.
     */
    private fun requestLocation() {
        LocationProvider(this).getLastLocation(object :
            LocationListener {
            override fun onLocationReceived(location: Location?) {
                location?.let {
                    mapHelper?.showLocation(it.latitude, it.longitude)
                }
            }

            override fun onLocationError() {
            }

            override fun onLocationCancelled() {
            }
        })
    }

    override fun hideProgress() {
        binding?.let { ViewUtils.hide(it.progressView) }
    }

    override fun showProgress() {
        binding?.let { ViewUtils.show(it.progressView) }
    }

    companion object
}
