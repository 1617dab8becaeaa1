// Stand-in for com.huawei.hms:hianalytics (Huawei analytics, not served): events go to the log only.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    static volatile boolean logEnabled;

    public static void enableLog() {
        logEnabled = true;
    }
}
