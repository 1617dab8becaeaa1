package com.jalnelor.common.jalnelorAlertDialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat

import com.jalnelor.common.R
import com.jalnelor.common.databinding.DialogJalnelorAlertBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

/**
 * A custom styled alert dialog.
 *
 * This dialog provides a consistent interface for showing alerts with a title, message,
 * and up to two action buttons (positive and negative).
 *
 * @param activity The host activity for the dialog.
 * @param canceledOnTouchOutside Whether the dialog can be canceled by clicking outside.
 * @param cancelable Whether the dialog can be canceled using the back button.
 */
class JalnelorAlertDialog(
    private val activity: Activity,
    private val canceledOnTouchOutside: Boolean,
    private val cancelable: Boolean
) : AppCompatDialog(activity) {

    /**
     * Inflated without a parent because the dialog window hosts the root, and its size comes from
     * setLayout in init.
     */
    private val binding: DialogJalnelorAlertBinding =
        DialogJalnelorAlertBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)
        // Full width, wrapped height and a transparent window background, so only the layout's own
        // background is visible.
        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Displays the alert dialog with the provided configuration.
     *
     * @param title The title text for the alert.
     * @param message The body text for the alert.
     * @param actionText Label for the positive action button.
     * @param closeText Label for the negative (cancel) button.
     * @param hasAction Whether to display the positive action button.
     * @param alertType Determines the color scheme (Success, Error, or Normal).
     * @param actionBtnTintColor Background tint color for the positive button.
     * @param action Callback invoked when the positive button is clicked.
     * @param cancel Callback invoked when the negative button is clicked.
     * @param onDismissAction Callback invoked when the dialog is dismissed.
     */
    @Suppress("LongParameterList", "UnusedParameter")
    fun showAlert(
        title: String,
        message: String,
        actionText: String,
        closeText: String,
        hasAction: Boolean,
        alertType: ALERT_TYPE,
        @ColorRes actionBtnTintColor: Int,
        action: () -> Unit,
        cancel: () -> Unit,
        onDismissAction: () -> Unit
    ) {
        try {
            // Showing a dialog over a finishing or destroyed activity would fail, so it returns
            // without showing and without running any callback.
            if (activity.isFinishing || activity.isDestroyed) return

            binding.apply {
                // The color chosen below applies to messageText, which holds title.
                messageText.text = title
                val color = when (alertType) {
                    ALERT_TYPE.SUCCESS -> messageText.context.getColorCompat(R.color.alert_success)
                    ALERT_TYPE.ERROR -> messageText.context.getColorCompat(R.color.alert_error)
                    else -> messageText.context.getColorCompat(R.color.alert_normal)
                }

                messageText.setTextColor(color)
                // Newlines become <br> because HTML parsing collapses plain newlines. Any other
                // markup in message is rendered as HTML.
                titleText.text = HtmlCompat.fromHtml(
                    message.replace("\n", "<br>"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                positiveButton.text = actionText
                negativeButton.text = closeText

                if (hasAction) {
                    positiveButton.showView()
                    // Dismisses before running action. Each call to showAlert replaces the earlier
                    // listeners.
                    positiveButton.setOnSingleClickListener {
                        dismiss()
                        action()
                    }
                    positiveButton.backgroundTintList =
                        positiveButton.context.getColorStateList(actionBtnTintColor)
                } else {
                    positiveButton.setViewGone()
                }

                negativeButton.setOnSingleClickListener {
                    dismiss()
                    cancel()
                }

                // Also fires on back or outside taps when those are allowed, so it may run without
                // either button callback.
                setOnDismissListener { onDismissAction() }
                show()
            }
        } catch (e: Exception) {
            // Any failure while binding or showing is reported and swallowed, and the caller gets
            // no signal.
            e.reportException()
        }
    }
}
