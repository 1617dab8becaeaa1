/*
 * Requests one location fix from an HMS fused location client and reports it to React Native
 * through one of two callbacks. getLocation registers mLocationCallback for updates on the main
 * looper. For a positive, finite timeout it also posts mTimeoutRunnable on a main-thread Handler.
 * Whichever of the two runs takes the instance lock, reports either the location or a TIMEOUT
 * error, and unregisters the location callback; on success it also cancels the pending timeout.
 * Exceptions thrown by the React callbacks are logged instead of propagated.
 */
package com.velveria.RNFusedLocation;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;

public class HMSSingleLocationUpdate {
    private final long mTimeout;
    /**
     * Bound to the main looper, the same looper that location results are delivered on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Callback mSuccessCallback;
    private final Callback mErrorCallback;
    private final FusedLocationProviderClient mFusedProviderClient;
    private final LocationRequest mLocationRequest;

    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Locks the outer instance, the same monitor the location callback uses, so a timeout
            // and a result never run at the same time.
            synchronized (HMSSingleLocationUpdate.this) {
                invokeError(
                        LocationError.TIMEOUT.getValue(),
                        "Location request timed out."
                );
                // Unregisters after reporting the error, so later fixes are no longer delivered to
                // this callback.
                if (mFusedProviderClient != null && mLocationCallback != null) {
                    mFusedProviderClient.removeLocationUpdates(mLocationCallback);
                }
                Log.i("RNFusedLocation", "Location request timed out");
            }
        }
    };

    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            synchronized (HMSSingleLocationUpdate.this) {
                // Only the newest location in the result is reported.
                Location location = locationResult.getLastLocation();
                invokeSuccess(LocationUtils.locationToMap(location));
                // Cancels the pending timeout so that the error callback does not also fire after
                // a success.
                mHandler.removeCallbacks(mTimeoutRunnable);
                if (mFusedProviderClient != null && mLocationCallback != null) {
                    mFusedProviderClient.removeLocationUpdates(mLocationCallback);
                }
            }
        }
    };

    public HMSSingleLocationUpdate(
            FusedLocationProviderClient locationProviderClient,
            LocationRequest locationRequest,
            long timeout,
            Callback successCallback,
            Callback errorCallback
    ) {
        mFusedProviderClient = locationProviderClient;
        mLocationRequest = locationRequest;
        mTimeout = timeout;
        mSuccessCallback = successCallback;
        mErrorCallback = errorCallback;
    }

    public void getLocation() {
        // With a null client nothing is requested, no timeout is posted, and neither callback is
        // ever invoked.
        if (mFusedProviderClient != null) {
            mFusedProviderClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.getMainLooper()
            );

            // A zero, negative or Long.MAX_VALUE timeout means no timeout: nothing is posted and
            // the request waits for a result. Example: 15000 posts the timeout 15 seconds later.
            if (mTimeout > 0 && mTimeout != Long.MAX_VALUE) {
                mHandler.postDelayed(mTimeoutRunnable, mTimeout);
            }
        }
    }

    private void invokeSuccess(WritableMap data) {
        // A RuntimeException thrown by the callback is logged as a warning and not passed on to
        // the location callback.
        try {
            if (mSuccessCallback != null) {
                mSuccessCallback.invoke(data);
            }
        } catch (RuntimeException e) {
            Log.w("RNFusedLocation", e.getMessage());
        }
    }

    private void invokeError(int code, String msg) {
        try {
            if (mErrorCallback != null) {
                mErrorCallback.invoke(LocationUtils.buildError(code, msg));
            }
        } catch (RuntimeException e) {
            Log.w("RNFusedLocation", e.getMessage());
        }
    }
}
