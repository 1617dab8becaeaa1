package com.jalnelor.common.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

// Dialog per activity
private val dialogs = WeakHashMap<Activity, LoadingDialog>()

// Observers for lifecycle events
val lifecycleObservers = WeakHashMap<Activity, LoadingLifecycleObserver>()

// Dismiss dialog for activity
fun dismissDialog(activity: Activity) {
    removeDialog(activity)
}

// Activity Extensions
fun Activity.dismissActivityDialog() = removeDialog(this)

// Fragment Extensions
fun Fragment.dismissFragmentDialog() {
    activity?.dismissActivityDialog()
}

// Remove dialog and clean up resources
fun removeDialog(activity: Activity) {
    try {
        val dialog = dialogs[activity]
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The entry is dropped even if dismiss throws, so the next showDialog starts fresh.
        dialogs.remove(activity)
    }
}

// Function to check if the dialog is showing
fun Activity.isDialogShowing(): Boolean {
    return try {
        dialogs[this]?.isShowing == true
    } catch (e: Exception) {
        false
    }
}

fun Fragment.isFragmentDialogShowing(): Boolean {
    // Gives false while the fragment is not attached, even if its activity is showing a dialog.
    return isAdded && !isDetached && activity?.isDialogShowing() == true
}

// Show custom dialog for activity
fun Activity.showDialog(cancelable: Boolean = true) {
    if (isFinishing || isDestroyed) return

    val existingDialog = dialogs[this]
    // A dialog that is already showing is kept, so repeated calls do nothing.
    if (existingDialog?.isShowing == true) return // Prevent duplicate dialog

    try {
        // A stored but hidden dialog, for example one that was cancelled, is discarded and
        // replaced.
        removeDialog(this) // Clean up old dialog if any

        // Add lifecycle observer only if not already added
        if (this is LifecycleOwner && lifecycleObservers[this] == null) {
            // One observer per activity; the map check stops a second registration on every show.
            LoadingLifecycleObserver(this).also {
                lifecycle.addObserver(it)
                lifecycleObservers[this] = it
            }
        }

        val dialog = LoadingDialog(this, cancelable)
        dialogs[this] = dialog
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Show custom dialog for fragment
fun Fragment.showFragmentDialog(cancelable: Boolean = true) {
    activity?.let {
        if (isAdded && !isDetached && !isRemoving) { // Only while the fragment is attached
            it.showDialog(cancelable)
        }
    }
}
