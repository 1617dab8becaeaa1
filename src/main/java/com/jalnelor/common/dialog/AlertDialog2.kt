package com.jalnelor.common.dialog

import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE

/**
 * A plain alert built on the context: title, message, a positive button and, when negativeText
 * is given, a negative one. ERROR alerts and confirmations with deleteButtonBackground show the
 * positive button in red. onDismiss runs when the dialog is closed without a button (back or
 * a tap outside).
 */
class AlertDialog2(private val context: Context) {

    private var dialog: AlertDialog? = null

    fun show(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String? = null,
        cancelable: Boolean = true,
        type: ALERT_TYPE = ALERT_TYPE.NORMAL,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        build(title, message, positiveText, negativeText, cancelable, type == ALERT_TYPE.ERROR,
            onPositiveClick, onNegativeClick, onDismiss)
    }

    fun showConfirm(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        deleteButtonBackground: Boolean = false,
        type: ALERT_TYPE = ALERT_TYPE.NORMAL,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
    ) {
        build(title, message, positiveText, negativeText, true,
            deleteButtonBackground || type == ALERT_TYPE.ERROR, onPositiveClick, onNegativeClick) {}
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun build(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String?,
        cancelable: Boolean,
        destructive: Boolean,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        dialog?.dismiss()
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
            .setOnCancelListener { onDismiss() }
        if (title.isNotEmpty()) builder.setTitle(title)
        if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ -> onNegativeClick() }
        dialog = builder.show().also {
            if (destructive) it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.RED)
        }
    }
}
