/*
 * Gets the device location once through the Huawei fused location client and reports it to a
 * LocationListener. requestLocation stores the listener, checks permissions and asks for the last
 * known location. A non-null result is passed straight on, a null result starts a fallback request
 * for live updates, and a task failure is reported as an error. The fallback subscribes to
 * high-accuracy updates and unsubscribes after the first result, so it produces one callback.
 * Every path reads the shared listener field, so a later requestLocation sends pending results to
 * the newest listener.
 */
package com.jalnelor.common.locationProvider.map.locationProvider

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

class LocationServicesHJ(private val activity: Activity) {

    private var locationClient: FusedLocationProviderClient? = null
    private var listener: LocationListener? = null

    companion object {
        /**
         * A null last location is not treated as an error; a live update is requested instead.
         */
        private fun handleLocation(service: LocationServicesHJ, location: Location?) {
            if (location != null) {
                service.listener?.onLocationFound(location)
            } else {
                service.requestFallbackLocationUpdates()
            }
        }

        /**
         * Task failures are logged and reported as an error, and no fallback is tried.
         */
        private fun handleLocationFailure(service: LocationServicesHJ, e: Exception) {
            Log.e("LocationServicesHJ", "Failed to get location: ${e.message}")
            service.listener?.onLocationError()
        }
    }

    fun requestLocation(listener: LocationListener) {
        this.listener = listener

        val fineLocationPermission =
            activity.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) }
        val coarseLocationPermission = activity.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
        }


        // The lookup goes ahead if either permission is granted. Only when both are missing does
        // it report an error and return before any client is created.
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED &&
            coarseLocationPermission != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("LocationServicesHJ", "Permissions not granted!")
            this.listener?.onLocationError()
            return
        }

        locationClient = LocationServices.getFusedLocationProviderClient(activity)

        locationClient?.lastLocation?.let { task ->
            task.addOnSuccessListener { location ->
                handleLocation(this, location)
            }?.addOnFailureListener { e ->
                handleLocationFailure(this, e)
            }
        }
    }

    /**
     * This is only reached through handleLocation after requestLocation has created
     * locationClient. The interval is in milliseconds, so updates are requested every 5 seconds.
     */
    private fun requestFallbackLocationUpdates() {
        try {
            val request = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 5000
            }

            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val location = locationResult.lastLocation
                    if (location != null) {
                        val longitude = location.longitude
                        val latitude = location.latitude
                        val accuracy = location.accuracy

                        listener?.onLocationFound(location)
                    } else {
                        Log.e("LocationServicesHJ", "Fallback location result is null")
                        listener?.onLocationError()
                    }

                    // The callback is removed after the first result, whether or not it held a
                    // location, which makes the fallback one-shot.
                    locationClient?.removeLocationUpdates(this)
                }
            }

            locationClient?.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (e: Exception) {
            Log.e("LocationServicesHJ", "Error requesting fallback location updates: ${e.message}")
            listener?.onLocationError()
        }
    }
}
