// Stand-in for com.huawei.hms:location (Huawei HMS location kit, not served): answers from the
// platform LocationManager (its last known location, settable in tests through the shadow).
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location of the batch, or null when it is empty. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    static LocationResult of(Location location) {
        return new LocationResult(Collections.singletonList(location));
    }
}
