/*
 * Helpers that decide whether Huawei Mobile Services should be used, plus one that turns on Huawei
 * analytics. shouldUseHms combines a block check with an availability check. Because isHmsBlocked
 * returns false for every context, the result rests only on availability.
 */
package com.jalnelor.common.util;

import android.content.Context;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;

public class HmsGmsUtil {
    public static void enableAnalytics(Context appContext) {
        HiAnalyticsTools.enableLog();
        HiAnalyticsInstance instance = HiAnalytics.getInstance(appContext);
        instance.setAnalyticsEnabled(true);
        // Turns on analytics logging, analytics itself and automatic event collection for the
        // instance tied to the given context.
        instance.setAutoCollectionEnabled(true);
    }

    public static boolean isHmsBlocked(Context context) {
        return false;
    }

    public static boolean isHmsAvailable(Context context) {
        // A null context gives false without querying the availability service.
        return context != null &&
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
                        == ConnectionResult.SUCCESS;
    }

    public static boolean shouldUseHms(Context context) {
        return !isHmsBlocked(context) && isHmsAvailable(context);
    }

}
