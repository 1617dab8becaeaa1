package com.jalnelor.app.util;

import android.content.Context;
import android.util.Log;

/**
 * Utility class for checking Huawei Mobile Services (HMS) vs Google Mobile Services (GMS) availability
 */
public class HmsGmsUtil {
    private static final String TAG = "HmsGmsUtil";

    /**
     * Check if Huawei Mobile Services (HMS) is available on the device
     */
    public static boolean isHmsAvailable(Context context) {
        boolean result = false;
        // A null context skips the HMS query and reports false.
        if (null != context) {
            int resultCode = com.huawei.hms.api.HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(context);
            // Only an exact SUCCESS code counts as available; every other status returns false.
            result = (com.huawei.hms.api.ConnectionResult.SUCCESS == resultCode);
        }
        Log.i(TAG, "isHmsAvailable: " + result);
        return result;
    }

    /**
     * Check if Google Mobile Services (GMS) is available on the device.
     * Always reports GMS as unavailable.
     */
    public static boolean isGmsAvailable(Context context) {
        // Because this is a constant false, shouldUseHmsServices depends only on isHmsAvailable.
        return false;
    }

    /**
     * Determine if HMS should be used instead of GMS
     * Returns true when:
     * 1. HMS is available on the device
     * 2. GMS is NOT available on the device
     */
    public static boolean shouldUseHmsServices(Context context) {
        // If HMS is not available, don't use it
        // If GMS is available, don't use HMS
        return !isGmsAvailable(context) && isHmsAvailable(context);
    }

    /**
     * Enable HMS analytics logging and collection
     */
    public static void enableHmsLogging(android.content.Context applicationContext) {
        // SDK debug logging is enabled before the instance is obtained; analytics and automatic
        // event collection are then both switched on.
        com.huawei.hms.analytics.HiAnalyticsTools.enableLog();
        com.huawei.hms.analytics.HiAnalyticsInstance instance = 
                com.huawei.hms.analytics.HiAnalytics.getInstance(applicationContext);
        instance.setAnalyticsEnabled(true);
        instance.setAutoCollectionEnabled(true);
    }
}
