/*
 * Short toast helpers on Context and Fragment. Every string-resource variant ends in
 * Context.toast, and the Fragment variants go through the fragment's context, so they show nothing
 * while it is detached.
 */
package com.jalnelor.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Context.toast(@StringRes messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Same call as toast and showToastRes. Only the argument type separates this showToast from the
 * one that takes text.
 */
fun Context.showToast(@StringRes messageId: Int) {
    toast(messageId)
}

fun Context.showToastRes(@StringRes messageId: Int) {
    toast(messageId)
}

/** Nothing is shown while the fragment has no context. */
fun Fragment.toast(@StringRes messageId: Int) {
    context?.toast(messageId)
}

fun Fragment.showToast(message: String) {
    context?.showToast(message)
}

fun Fragment.showToast(@StringRes messageId: Int) {
    context?.toast(messageId)
}
