// Stand-in for com.huawei.hms:hianalytics (Huawei analytics, not served): events go to the log only.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    private volatile boolean analyticsEnabled = true;
    private volatile boolean autoCollectionEnabled;

    HiAnalyticsInstance() {
    }

    public void setAnalyticsEnabled(boolean enabled) {
        analyticsEnabled = enabled;
    }

    public void setAutoCollectionEnabled(boolean enabled) {
        autoCollectionEnabled = enabled;
    }

    /**
     * Only logs the event; HMS Analytics reports it to its service.
     */
    public void onEvent(String eventName, Bundle params) {
        if (analyticsEnabled && HiAnalyticsTools.logEnabled) {
            Log.d("HiAnalytics", "event " + eventName + " " + params + (autoCollectionEnabled ? " (auto collection on)" : ""));
        }
    }
}
