/*
 * Runs a one-shot location request behind the fine-location permission. requestLocation stores the
 * caller's OnLocationRequested and calls checkAndRequestLocation. If the permission is held, a
 * LocationServicesHJ fetch reports back through an anonymous LocationListener. Otherwise the
 * system permission dialog opens, and the Activity must forward its result to onPermissionResult,
 * which retries or cancels. The shared instance holds the callback between these steps, and each
 * outcome clears it so it fires at most once.
 */
package com.jalnelor.app.locationProvider;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.jalnelor.app.fetchAds.listeners.OnLocationRequested;
import com.jalnelor.app.mapProvider.models.MapLocation;
import com.jalnelor.common.utils.ExtentionKt;
import com.huawei.hms.maps.model.LatLng;

public class LocationPermissionHandler {
    /**
     * Tags the permission dialog so onPermissionResult can ignore results that belong to other
     * requests.
     */
    private static final int LOCATION_REQUEST_CODE = 500;

    public static LocationPermissionHandler instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so a callback
     * set before the dialog is still there when the result arrives.
     */
    public static LocationPermissionHandler getInstance() {
        if (instance == null) {
            instance = new LocationPermissionHandler();
        }
        return instance;
    }

    public OnLocationRequested callback;

    public void onPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_REQUEST_CODE) {

            // An empty grantResults counts as denied.
            int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;

            // Only the first entry is read, since exactly one permission is requested.
            if (result == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    // Re-enters the check, which now finds the permission and starts the fetch;
                    // this is skipped when no request is pending.
                    checkAndRequestLocation(activity);
                }
            } else if (result == PackageManager.PERMISSION_DENIED) {
                if (callback != null) {
                    callback.onLocationCancelled();
                    callback = null;
                }
            }
        }
    }

    public void requestLocation(Activity activity, OnLocationRequested callback) {
        this.callback = callback;
        checkAndRequestLocation(activity);
    }

    public final void checkAndRequestLocation(Activity activity) {

        // step 1 check if location permission is granted
        // if not, ask for permission
        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

        if (ExtentionKt.hasPermissions(activity, permission)) {
            // step 2 if granted, start location update
            // When finished, pass the result to the callback
            new LocationServicesHJ(activity).requestLocation(new LocationListener() {
                @Override
                public void onLocationReceived(Location location) {
                    if (location != null) {
                        // A fix passes its coordinates through LatLng into a MapLocation, while a
                        // null location is reported as an error instead.
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        if (callback != null) {
                            callback.onLocationSelected(new MapLocation(latLng.latitude, latLng.longitude));
                            callback = null;
                        }
                    } else {
                        if (callback != null) {
                            callback.onLocationError();
                            callback = null;
                        }
                    }
                }

                @Override
                public void onLocationFailed() {
                    if (callback != null) {
                        callback.onLocationError();
                        callback = null;
                    }
                }

                @Override
                public void onLocationUpdating() {

                }
            });
        } else {
            // we are not waiting for the callback,
            // permission is responded in onPermissionResult()
            ActivityCompat.requestPermissions(activity, permission, LOCATION_REQUEST_CODE);
        }
    }
}
