/*
 * Static entry points that let Java call the Kotlin logging extensions. Each method passes its
 * arguments unchanged to logFirebaseEvent, logActivityScreenView or logFragmentScreenView. Several
 * names make the same call: logEvent, logEventWithParams and track all log an event with a bundle,
 * trackEvent and log both log one without, and the fragment logScreen and trackScreen are one
 * call.
 */
package com.jalnelor.common.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The analytics calls of the Java screens and the older Kotlin ones, passed on to the Firebase
 * logging in LogEventsKt.kt.
 */
object Analytics {

    /**
     * JvmOverloads also gives Java a two-argument logEvent that passes a null bundle.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context, event: String, bundle: Bundle? = null) {
        context.logFirebaseEvent(event, bundle)
    }

    @JvmStatic
    fun logEventWithParams(context: Context, event: String, bundle: Bundle?) {
        context.logFirebaseEvent(event, bundle)
    }

    @JvmStatic
    fun trackEvent(context: Context, event: String) {
        context.logFirebaseEvent(event)
    }

    @JvmStatic
    fun log(context: Context, event: String) {
        context.logFirebaseEvent(event)
    }

    @JvmStatic
    fun track(context: Context, event: String, bundle: Bundle?) {
        context.logFirebaseEvent(event, bundle)
    }

    @JvmStatic
    fun logScreen(activity: Activity, screenName: String) {
        activity.logActivityScreenView(screenName)
    }

    @JvmStatic
    fun logScreen(fragment: Fragment, screenName: String) {
        fragment.logFragmentScreenView(screenName)
    }

    @JvmStatic
    fun trackScreen(fragment: Fragment, screenName: String) {
        fragment.logFragmentScreenView(screenName)
    }
}
