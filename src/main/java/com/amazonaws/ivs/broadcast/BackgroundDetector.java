/*
 * Uses a ContentProvider only for its onCreate, which registers activity lifecycle callbacks on
 * the Application. The provider methods are stubs. The callbacks count started activities. While
 * reporting is enabled, they tell native code once when the count reaches zero (backgrounded) and
 * once when it rises again (foregrounded). alreadyReportedForeground makes the two reports
 * alternate.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundDetector extends ContentProvider {
    /**
     * Global switch shared by every instance and guarded by shouldReportLock. When it is false,
     * activityCount still changes but no native call is made.
     */
    private static boolean shouldReport;
    private static final Object shouldReportLock = new Object();

    public static void shouldReport(boolean value) {
        synchronized (shouldReportLock) {
            shouldReport = value;
        }
    }

    private int activityCount = 0;
    /**
     * Starts true, so the app is treated as already in the foreground. The first report can only
     * be a background report, and the first activity start sends nothing.
     */
    private boolean alreadyReportedForeground = true;
    private Handler mainHandler;

    private static native void nativeOnAppBackgrounded(boolean backgrounded);

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // When this check fails, mainHandler stays null and the lifecycle callbacks are never
        // registered, so nothing is ever reported.
        if (context != null && context.getApplicationContext() instanceof Application) {
            Application application = (Application)context.getApplicationContext();
            mainHandler = new Handler(context.getMainLooper());
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            Logging.w("Null or non-Application context; unable to analyze app lifecycle");
        }
        return true;
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) { }

        @Override
        public void onActivityPaused(@NonNull Activity activity) { }

        @Override
        public void onActivityResumed(@NonNull Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // The count changes immediately, but the posted check reads it later. For example, if
            // A stops (count 0) and B starts (count 1) before the stop runnable runs, that
            // runnable sees 1 and reports nothing.
            activityCount += 1;
            mainHandler.post(() -> {
                synchronized (shouldReportLock) {
                    // report the return to foreground once
                    if (shouldReport && activityCount > 0 && !alreadyReportedForeground) {
                        nativeOnAppBackgrounded(false);
                        alreadyReportedForeground = true;
                    }
                }
            });
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            activityCount -= 1;
            mainHandler.post(() -> {
                synchronized (shouldReportLock) {
                    // no started activity left: the app went to the background
                    if (shouldReport && activityCount == 0 && alreadyReportedForeground) {
                        nativeOnAppBackgrounded(true);
                        alreadyReportedForeground = false;
                    }
                }
            });
        }
    };

    // ContentProvider start
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Every data operation is a no-op: delete and update report zero rows, and getType, insert
        // and query return null.
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
    // ContentProvider end
}
