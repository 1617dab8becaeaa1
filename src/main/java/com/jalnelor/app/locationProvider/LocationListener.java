/*
 * Callbacks through which a location request reports a location, a failure, or an in-progress
 * update.
 */
package com.jalnelor.app.locationProvider;

import android.location.Location;

public interface LocationListener {

    void onLocationReceived(Location location);

    void onLocationFailed();

    void onLocationUpdating();
}
