package com.jalnelor.app.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * GmsUtil is used to check the user gms availability
 */
public class GmsUtil {
    /**
     * checks if the user has gms
     *
     * @param context instance of the app context.
     * @return true if the user's gms is available, or false if not available
     */
    public static boolean isGmsAvailable(Context context) {
        // A null context gives false without asking Play services, and any status other than
        // SUCCESS also counts as unavailable.
        return context != null && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
