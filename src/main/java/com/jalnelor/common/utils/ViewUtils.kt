package com.jalnelor.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The view helpers of Extention.kt in the static form the Java screens (and some Kotlin ones)
 * call them.
 */
object ViewUtils {

    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        activity.showMessage(message)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

    @JvmStatic
    fun hide(view: View) {
        view.setViewGone()
    }

    @JvmStatic
    fun show(view: View) {
        view.showView()
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.setVisibleOrHidden(visible)
    }

    @JvmStatic
    fun disable(view: View) {
        view.isEnabled = false
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        fragment.showToast(message)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        view.hideKeyboard()
    }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        context.hasPermissions(permissions)

    @JvmStatic
    fun getStoragePermissions(): Array<String> = storagePermissions

    @JvmStatic
    fun intentWithExtras(context: Context, target: Class<*>, vararg extras: Pair<String, Any?>): Intent =
        Intent(context, target).putExtras(bundleOf(*extras))

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        liveData.observe(owner) { block(it) }
    }

    /** The current time in epoch milliseconds, as the string daysSince reads back. */
    @JvmStatic
    fun now(): String = System.currentTimeMillis().toString()

    /** Whole days since a time written by now(); text that is no number counts as long ago. */
    @JvmStatic
    fun daysSince(millis: String): Int = millis.toLongOrNull()?.let { getDaysSince(it) } ?: Int.MAX_VALUE
}
