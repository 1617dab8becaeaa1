package com.huawei.hiai.vision.visionkit.common;

import android.util.Log;

/**
 * Some log interface.
 */
public abstract class CVLog {
    private static final String LOG_TAG = "CVLog";
    public static boolean isPrintable;
    public static boolean isDebugOn;
    public static boolean isDebugMode;
    public static boolean isInfoEnabled;
    public static boolean isErrorEnabled;
    // Split line length
    private static final int SPLIT_LINE = 2000;

    static {
        // Flags are set once, when the class loads. A later change to the system property has no
        // effect until initFlags is called again.
        initFlags();
    }

    /**
     * Debug log, only handled when the debug switch is on.
     *
     * @param tag the TAG to identify a module
     * @param msg the message to log
     */
    public static void logDebug(String tag, String msg) {
        if (isDebugOn) {
            logLongMessage(LOG_TAG, tag + ": " + msg);
        }
    }

    /**
     * Send error log.
     *
     * @param tag the TAG to identify a module
     * @param msg the message to log
     */
    public static void logError(String tag, String msg) {
        if (isErrorEnabled) {
            Log.e(LOG_TAG, sanitize(tag + ": " + msg));
        }
    }

    /**
     * Escapes the message so it is safe to log.
     *
     * @param message the print message
     * @return safe message
     */
    public static String sanitize(String message) {
        // '%' is escaped first so the '%' added by the later replacements is not escaped again;
        // e.g. "5%\n" becomes "5%25%0A".
        if (message.indexOf('%') >= 0) {
            message = message.replace("%", "%25");
        }
        if (message.indexOf('$') >= 0) {
            message = message.replace("$", "%24");
        }
        if (message.indexOf('\r') >= 0) {
            message = message.replace("\r", "%0D");
        }
        if (message.indexOf('\n') >= 0) {
            message = message.replace("\n", "%0A");
        }
        // Cut off the JSONException details
        int foundIndex = message.indexOf("org.json.JSONException");
        // Everything from the first "org.json.JSONException" onward is dropped, and this cut
        // happens after the escaping above.
        if (-1 != foundIndex) {
            message = message.substring(0, foundIndex) + " from JSONException!";
        }
        return message;
    }

    /**
     * Printable log.
     *
     * @param tag the TAG to identify a module
     * @param msg the message to log
     */
    public static void logPrintable(String tag, String msg) {
        if (isPrintable) {
            Log.i(LOG_TAG, sanitize(tag + ": " + msg));
        }
    }

    /**
     * Init the log flags.
     */
    public static void initFlags() {
        // Read before isPrintable is set, so the logPrintable call made during this lookup sees
        // false at first class load.
        isDebugOn = CVSystemPropertiesUtil.isHuaweiDebugOn();
        isPrintable = true;
        isDebugMode = isDebugOn;
        isInfoEnabled = true;
        isErrorEnabled = true;
    }

    /**
     * Handles a long message in pieces of at most SPLIT_LINE characters.
     *
     * @param tag the TAG to identify a module
     * @param msg the message to log
     */
    public static void logLongMessage(String tag, String msg) {
        int end;
        for (int start = 0; start < msg.length(); start = end) {
            int length = msg.length();
            end = start + SPLIT_LINE;
            // A message of 4500 characters yields pieces [0,2000), [2000,4000) and [4000,4500); an
            // empty message yields none.
            Log.d(tag, sanitize(length <= end ? msg.substring(start) : msg.substring(start, end)));
        }
    }

    /**
     * Info log.
     *
     * @param tag the TAG to identify a module
     * @param msg the message to log
     */
    public static void logInfo(String tag, String msg) {
        if (isInfoEnabled) {
            Log.i(LOG_TAG, sanitize(tag + ": " + msg));
        }
    }

}
