/*
 * Reports one of three location outcomes: a location, none available, or permission denied.
 */
package com.jalnelor.app.fetchAds.Listeners;

import com.jalnelor.app.mapProvider.models.MapLocation;

public interface OnLocationRequested {

    void locationAvailable(MapLocation location);

    void locationNotAvailable();

    void deniedLocationPermission();

}
