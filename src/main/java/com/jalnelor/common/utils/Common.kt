package com.jalnelor.common.utils

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** A short snackbar on the activity's content view. */
fun Activity.showSnackbar(message: String) {
    val root = findViewById<View>(android.R.id.content) ?: return
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
}

fun Activity.showSnackbar(@StringRes messageId: Int) {
    showSnackbar(getString(messageId))
}

/** Nothing is shown while the fragment is not attached to an activity. */
fun Fragment.showSnackbar(message: String) {
    activity?.showSnackbar(message)
}

fun Fragment.showSnackbar(@StringRes messageId: Int) {
    activity?.showSnackbar(messageId)
}

/** Debug output to logcat. */
fun log(message: String) {
    Log.d("Jalnelor", message)
}

fun printLog(message: String) {
    log(message)
}

/**
 * The message in a dialog with one OK button; action runs when the user presses it. The dialog
 * can't be dismissed any other way.
 */
fun Activity.showMessageWithAction(message: String, action: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> action() }
        .show()
}
