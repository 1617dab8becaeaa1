package com.jalnelor.common.utils

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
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
