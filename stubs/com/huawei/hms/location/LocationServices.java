// Stand-in for com.huawei.hms:location (Huawei HMS location kit, not served): answers from the
// platform LocationManager (its last known location, settable in tests through the shadow).
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
