// Stand-in for com.huawei.hms:location (Huawei HMS location kit, not served): answers from the
// platform LocationManager (its last known location, settable in tests through the shadow).
package com.huawei.hms.location;

public class LocationAvailability {
}
