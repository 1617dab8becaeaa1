/*
 * Routes SDK logging to android.util.Log under the AmazonIVS tag, where only the error-level
 * methods write anything; the verbose, debug, info and warn overloads ignore their arguments.
 */
package com.amazonaws.ivs.broadcast;

import android.util.Log;

class Logging {
    /**
     * Evaluated once at class load, so later changes to the tag's loggable level are not seen.
     */
    private static final boolean VERBOSE = Log.isLoggable("AmazonIVS", Log.VERBOSE);

    static final String TAG = "AmazonIVS";

    private static int logLevel = Log.ERROR;

    private Logging() {}

    public static boolean isVerbose() {
        return VERBOSE;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(@SuppressWarnings("unused") String s) {
    }

    public static void d(@SuppressWarnings("unused") String s) {
    }

    public static void i(@SuppressWarnings("unused") String s) {
    }

    public static void w(@SuppressWarnings("unused") String s) {
    }

    public static void e(String s) {
        // Prints when verbose is on or the level is at most ERROR: with the default ERROR it
        // prints, and after setLogLevel(Log.ASSERT) it prints only if verbose.
        if (VERBOSE || logLevel <= Log.ERROR)
            Log.e(TAG, s);
    }

    public static void w(@SuppressWarnings("unused") Throwable e) {
    }

    public static void v(@SuppressWarnings("unused") String s, @SuppressWarnings("unused") Throwable e) {
    }

    public static void d(@SuppressWarnings("unused") String s, @SuppressWarnings("unused") Throwable e) {
    }

    public static void i(@SuppressWarnings("unused") String s, @SuppressWarnings("unused") Throwable e) {
    }

    public static void w(@SuppressWarnings("unused") String s, @SuppressWarnings("unused") Throwable e) {
    }

    public static void e(String s, Throwable e) {
        if (VERBOSE || logLevel <= Log.ERROR)
            Log.e(TAG, s, e);
    }
}
