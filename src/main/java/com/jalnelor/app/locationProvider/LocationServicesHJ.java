/*
 * Fetches a single device location through Huawei Mobile Services after checking location settings
 * with Google Play services or HMS. requestLocation picks the settings client: GMS when HmsGmsUtil
 * reports HMS blocked, otherwise HMS when it is available, and otherwise nothing happens and the
 * listener is never called. A passed check leads to requestLastLocation, which reads the cached
 * last location. If that is null, startLocationUpdates subscribes for live fixes and stops after
 * the first non-empty batch. The listener and locationCallback fields are shared by every step, so
 * one instance serves one request at a time. Settings, read and subscription failures are reported
 * through listener.onLocationFailed.
 */
package com.jalnelor.app.locationProvider;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalnelor.common.util.HmsGmsUtil;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;

import java.util.List;

public class LocationServicesHJ {

    public final boolean active = false;
    public final  Activity activity;
    public LocationListener listener;
    public LocationCallback locationCallback;
    /**
     * Created in requestLastLocation; startLocationUpdates and stopLocationUpdates use it, so they
     * rely on that call having run first.
     */
    public FusedLocationProviderClient locationClient;

    public LocationServicesHJ(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing unless HMS is available. Any earlier subscription is removed through the old
     * client before the client is replaced, so the removal goes to the client that registered the
     * callback.
     */
    public void requestLastLocation(LocationListener listener) {
        this.listener = listener;

        if (HmsGmsUtil.isHmsAvailable(activity)) {
            stopLocationUpdates();
            locationClient = LocationServices.getFusedLocationProviderClient(activity);
            locationClient.getLastLocation().addOnSuccessListener(this::onLocation)
                    .addOnFailureListener(this::onSettingsFailed);
        }
    }

    /**
     * The listener is stored before the settings check, so a failed check can be reported to
     * it.
     */
    public void requestLocation(LocationListener listener) {
        this.listener = listener;

        if (HmsGmsUtil.isHmsBlocked(activity)) {
            // Asks for high-accuracy fixes every 5000 ms; here the request only feeds the settings
            // check and does not start a subscription.
            LocationRequest mLocationRequest = LocationRequest.create().setInterval(5000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

           com.google.android.gms.location.LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
                        @Override
                        public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                            // The GMS check leads into the HMS read, which goes ahead only if
                            // isHmsAvailable also returns true.
                            requestLastLocation(listener);
                        }
                    }).addOnFailureListener(activity, this::resolveGmsSettingsError);

        } else if (HmsGmsUtil.isHmsAvailable(activity)) {
            com.huawei.hms.location.LocationRequest mLocationRequest = com.huawei.hms.location.LocationRequest.create()
                    .setInterval(5000)
                    .setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);


            com.huawei.hms.location.LocationSettingsRequest.Builder builder = new com.huawei.hms.location.LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

            com.huawei.hms.location.LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener(activity, response -> onSettingsChecked(listener, response))
                    .addOnFailureListener(activity, this::resolveHmsSettingsError);

        }
    }

    /**
     * A null cached location is not an error: the listener hears onLocationUpdating and a live
     * subscription starts. Otherwise the fix goes straight to the listener.
     */
    public final void onLocation(Location location) {
        if (location == null) {
            listener.onLocationUpdating();
            startLocationUpdates();
        } else {
            listener.onLocationReceived(location);
        }
    }

    /**
     * Request code 501 is separate from the permission code 500, and the Activity receives the
     * resolution result under it. A non-resolvable exception fails the cast, is logged and is
     * reported to the listener as a failure.
     */
    public final void resolveGmsSettingsError(Exception exception) {
        try {
            ResolvableApiException rae = (ResolvableApiException) exception;
            // If launching the resolution throws SendIntentException, the first catch ends the
            // call without logging or telling the listener.
            rae.startResolutionForResult(activity, 501);
        } catch (IntentSender.SendIntentException sie) {
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLocationFailed();
        }
    }

    public final void onSettingsChecked(LocationListener listener, com.huawei.hms.location.LocationSettingsResponse response) {
        // The response is not inspected; reaching this point means the HMS settings check passed.
        requestLastLocation(listener);
    }

    /**
     * Same as the GMS variant, but every exception, including a failed cast, is reported to the
     * listener as a failure without logging.
     */
    public final void resolveHmsSettingsError(Exception exception) {
        try {
            com.huawei.hms.common.ResolvableApiException rae = (com.huawei.hms.common.ResolvableApiException) exception;
            rae.startResolutionForResult(activity, 501);
        } catch (Exception ignore) {
            listener.onLocationFailed();
        }
    }

    /**
     * Called when reading the last location or requesting updates fails; reports a plain failure.
     */
    public final void onSettingsFailed(Exception exception) {
        listener.onLocationFailed();
    }

    public final void startLocationUpdates() {
        try {
            com.huawei.hms.location.LocationRequest mLocationRequest = new com.huawei.hms.location.LocationRequest();
            mLocationRequest.setInterval(5000);
            mLocationRequest.setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);

            // Takes the last element of each non-empty batch, so for a batch of three locations it
            // reports index 2, then removes the subscription. An empty batch reports nothing and
            // the callback waits for the next one.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null) {
                        List<Location> locations = locationResult.getLocations();
                        if (!locations.isEmpty()) {
                            Location location = locations.get(locations.size() - 1);
                            listener.onLocationReceived(location);
                            stopLocationUpdates();
                        }
                    } else {
                        // A null result is passed on as a null location, which
                        // LocationPermissionHandler's listener turns into an error.
                        listener.onLocationReceived(null);
                    }
                }

                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                }
            };

            // Results are delivered on the main looper, and a rejected subscription is reported as
            // a failure through onSettingsFailed.
            locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper())
                    .addOnSuccessListener(unused -> {
                    })
                    .addOnFailureListener(this::onSettingsFailed);
        } catch (Exception e) {
            // If locationClient is still null, the call above throws and ends here as a failure.
            listener.onLocationFailed();
        }
    }

    public final void stopLocationUpdates() {
        try {
            // Acts only when a subscription was created. The outcome of the removal is ignored and
            // locationCallback is kept, so a later call repeats the removal.
            if (locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback)
                        .addOnSuccessListener(unused -> {
                        })
                        .addOnFailureListener(unused -> {
                        });
            }
        } catch (Exception ignore) {
        }
    }
}
