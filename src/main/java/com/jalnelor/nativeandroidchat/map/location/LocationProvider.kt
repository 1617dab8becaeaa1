/*
 * Looks up the device's last known location across the enabled providers without requesting new
 * updates, and reports the outcome synchronously through one of the LocationListener's three
 * callbacks.
 */
package com.jalnelor.nativeandroidchat.map.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known location, from whichever enabled provider has the newest fix.
 */
class LocationProvider(private val context: Context) {

    fun getLastLocation(listener: LocationListener) {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either fine or coarse permission is enough. Only when both are denied is the request
        // cancelled, without touching LocationManager.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationCancelled()
            return
        }
        try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var best: Location? = null
            for (provider in manager.getProviders(true)) {
                val location = manager.getLastKnownLocation(provider) ?: continue
                // Keeps the fix with the largest timestamp. Providers with no cached fix are
                // skipped, so when none has one, best stays null and null is reported.
                if (best == null || location.time > best.time) best = location
            }
            listener.onLocationReceived(best)
        } catch (e: SecurityException) {
            listener.onLocationError()
        }
    }
}
