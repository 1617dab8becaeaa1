package com.huawei.hiai.vision.visionkit.common;

import android.text.TextUtils;

/**
 * Get System properties.
 */
public class CVSystemPropertiesUtil {
    private static final String LOG_TAG = "SystemPropertiesUtil";
    private static final String DEBUG_ON_PROPERTY = "persist.sys.huawei.debug.on";
    private static final String DEBUG_FLAG_DEFAULT = "0";
    private static final String DUBUG_FLAG_ON = "1";

    /**
     * Read a system property through reflection.
     *
     * @param key the property key
     * @param defaultValue the value returned when the property is empty
     * @return the property value or the default value
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // SystemProperties is not public API, so it is reached by class name through reflection.
        String value = (String) CVReflect.on("android.os.SystemProperties")
                .call("get", key, defaultValue)
                .get();
        // A null or empty result falls back to defaultValue.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    /**
     * Judge debug switch is on.
     *
     * @return true means debug switch was on. false means debug switch was off.
     */
    public static boolean isHuaweiDebugOn() {
        String debugOnFlag = getSystemProperty(DEBUG_ON_PROPERTY, DEBUG_FLAG_DEFAULT);
        CVLog.logPrintable(LOG_TAG, "debugOnFlag is:" + debugOnFlag);
        // Only the exact string "1" turns debug on; anything else, including the default "0",
        // reads as off.
        return DUBUG_FLAG_ON.equals(debugOnFlag);
    }
}
