/*
 * Builds standard toasts whose message text is switched to a monospace typeface, recording rather
 * than throwing when that styling step fails.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class HJToast extends Toast {

    public HJToast(Context context) {
        super(context);
    }

    /**
     * Toast.makeText is inside the try, so if it throws, the exception is recorded and null is
     * returned. If the toast's view is null or is not a LinearLayout with a TextView first, the
     * toast comes back unstyled.
     */
    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = null;
        try {
            toast = Toast.makeText(context, text, duration);

            LinearLayout group = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTypeface(Typeface.MONOSPACE);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return toast;
    }

    public static Toast makeText(Context context, int resId, int duration)
            throws Resources.NotFoundException {
        // This call is outside the try, so a missing resource id throws
        // Resources.NotFoundException to the caller instead of returning null.
        Toast toast = Toast.makeText(context, resId, duration);
        try {
            LinearLayout group = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTypeface(Typeface.MONOSPACE);
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return toast;
    }
}
