/*
 * Sends Firebase Analytics events from a Context, Activity or Fragment. Spaces in event names
 * become underscores. Screen views are logged as "screen_view_" plus the name, with a screen_name
 * parameter. Parameter bundles are copied through sanitizeBundle first.
 */
@file:JvmName("LogEventsKt")

package com.jalnelor.common.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

//    Analytics
fun Context.logEvent(event: String) {
    logFirebaseEvent(event)
}

@Suppress("NAME_SHADOWING")
fun Context.logFirebaseEvent(event: String, bundle: Bundle? = null) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val event = event.replace(" ", "_")
    // A null bundle stays null, and the event is logged without parameters.
    firebaseAnalytics.logEvent(event, bundle?.sanitizeBundle())
}

fun Activity.logActivityScreenView(screenName: String) {
    val event = "screen_view_${screenName}"
    val bundle = Bundle().apply {
        putString("screen_name", screenName)
    }
    logFirebaseEvent(event, bundle)
}

fun Fragment.logFragmentScreenView(screenName: String) {
    val event = "screen_view_${screenName}"
    val bundle = Bundle().apply {
        putString("screen_name", screenName)
    }
    // A detached fragment has no context, so nothing is logged.
    context?.logFirebaseEvent(event, bundle)
}

fun Bundle.sanitizeBundle(): Bundle =
    Bundle().also {
        for (key in this.keySet()) {
            val sanitizedKey = key.replace(" ", "_")
            // Example: key "user id" holding " a b " becomes "user_id" = "a_b". Nested bundles are
            // cleaned recursively, and unlisted types are dropped with a console message.
            when (val value = this.get(key)) {
                is String -> it.putString(sanitizedKey, value.trim().replace(" ", "_"))
                is Int -> it.putInt(sanitizedKey, value)
                is Boolean -> it.putBoolean(sanitizedKey, value)
                is Float -> it.putFloat(sanitizedKey, value)
                is Double -> it.putDouble(sanitizedKey, value)
                is Long -> it.putLong(sanitizedKey, value)
                is Bundle -> it.putBundle(sanitizedKey, value.sanitizeBundle())
                is Parcelable -> it.putParcelable(sanitizedKey, value)
                is Serializable -> it.putSerializable(sanitizedKey, value)
                else -> println("Unsupported type for key: $key")
            }
        }
    }
