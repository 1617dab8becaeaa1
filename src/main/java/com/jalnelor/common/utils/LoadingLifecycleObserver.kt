/*
 * Dismisses an activity's loading dialog on pause or destroy; on destroy it also drops its
 * registry entry and unregisters itself, so that showDialog can add a fresh observer.
 */
package com.jalnelor.common.utils

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoadingLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog(activity)
        lifecycleObservers.remove(activity)
        // Explicitly remove observer from lifecycle
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        dismissDialog(activity)
    }
}
