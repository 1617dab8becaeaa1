/*
 * Shows the shared alert layout inside a DialogFragment. newInstance packs every setting into the
 * arguments bundle, and onCreate copies it back into fields. onCreateDialog then inflates the
 * binding, builds the AlertDialog and calls populateViews to fill it from those fields. Button
 * clicks and dismissal reach the caller only through the nullable callback fields, which the
 * fluent setters assign. onDestroyView clears those callbacks and the binding.
 */
package com.jalnelor.common.jalnelorAlertDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.jalnelor.common.R
import com.jalnelor.common.databinding.DialogJalnelorAlertBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

/**
 * [DialogFragment] implementation for alerts.
 */
class JalnelorAlertDialogFragment : DialogFragment() {

    /**
     * The binding is non-null only from onCreateDialog until onDestroyView, and requireBinding
     * throws outside that window.
     */
    private var binding: DialogJalnelorAlertBinding? = null

    // --- Callbacks
    var actionCallback: (() -> Unit)? = null
    /**
     * Callbacks are held only in fields, never in the bundle. Each is invoked with ?., so an unset
     * callback is skipped.
     */
    var cancelCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    // --- Configuration State
    var title: String = ""
    /**
     * These defaults stay in place when the fragment has no arguments.
     */
    var message: String = ""
    var actionText: String = ""
    var closeText: String = ""
    var hasAction: Boolean = false
    var alertType: ALERT_TYPE = ALERT_TYPE.NORMAL

    @ColorRes
    var actionBtnTintColor: Int = R.color.alert_action_tint

    /**
     * These two flags are set only from the arguments, and both default to true.
     */
    private var canceledOnTouchOutside: Boolean = true
    private var cancelable: Boolean = true

    /**
     * Returns the binding, which must not be null.
     */
    fun requireBinding(): DialogJalnelorAlertBinding = binding!!

    /**
     * Fluent setter for the action callback.
     */
    fun setOnActionCallback(callback: () -> Unit): JalnelorAlertDialogFragment {
        // Returning this lets callers chain the setters, for example after newInstance.
        this.actionCallback = callback
        return this
    }

    /**
     * Fluent setter for the cancel callback.
     */
    fun setOnCancelCallback(callback: () -> Unit): JalnelorAlertDialogFragment {
        this.cancelCallback = callback
        return this
    }

    /**
     * Fluent setter for the dismiss callback.
     */
    fun setOnDismissCallback(callback: () -> Unit): JalnelorAlertDialogFragment {
        this.dismissCallback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the whole block is skipped, and every field keeps its declared
        // default.
        arguments?.let { bundle ->
            title = bundle.getString(ARG_TITLE, "")
            message = bundle.getString(ARG_MESSAGE, "")
            actionText = bundle.getString(ARG_ACTION_TEXT, "")
            closeText = bundle.getString(ARG_CLOSE_TEXT, "")
            hasAction = bundle.getBoolean(ARG_HAS_ACTION, false)

            // The as? cast turns a missing or wrong-typed entry into null, which falls back to
            // NORMAL.
            alertType =
                bundle.getSerializable(ARG_ALERT_TYPE) as? ALERT_TYPE ?: ALERT_TYPE.NORMAL

            actionBtnTintColor = bundle.getInt(ARG_ACTION_BTN_TINT_COLOR, R.color.alert_action_tint)
            canceledOnTouchOutside = bundle.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, true)
            cancelable = bundle.getBoolean(ARG_CANCELABLE, true)
            // This mirrors the flag onto the DialogFragment itself, in addition to the
            // setCancelable call on the built dialog.
            isCancelable = cancelable
        }
    }

    /**
     * The callbacks and binding are dropped here, so any click or dismissal after this point calls
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // --- Cleanup
        actionCallback = null
        cancelCallback = null
        dismissCallback = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base class has handled the dismissal, and it fires for either button
        // and for cancellation.
        dismissCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        // The binding must be assigned before requireBinding below and before populateViews, or
        // both would throw.
        binding = DialogJalnelorAlertBinding.inflate(inflater)

        val builder = AlertDialog.Builder(requireContext()).setView(requireBinding().root)

        val alertDialog = builder.create().apply {
            window?.apply {
                setLayout(MATCH_PARENT, WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)
                setGravity(Gravity.CENTER)
            }
            // These values come from onCreate, which runs before onCreateDialog.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
        }

        populateViews()
        return alertDialog
    }

    private fun populateViews() {
        try {
            val currentBinding = requireBinding()
            currentBinding.apply {
                // 1) Set colors and text
                messageText.text = title
                // The alert type picks the text color for messageText: SUCCESS and ERROR get their
                // own colors, and every other value gets the normal color. messageText shows
                // title, while titleText below shows message.
                val colorInt = when (alertType) {
                    ALERT_TYPE.SUCCESS -> requireContext().getColorCompat(R.color.alert_success)
                    ALERT_TYPE.ERROR -> requireContext().getColorCompat(R.color.alert_error)
                    else -> requireContext().getColorCompat(R.color.alert_normal)
                }
                messageText.setTextColor(colorInt)

                // 2) Parse HTML-like content in titleText.
                titleText.text = HtmlCompat.fromHtml(
                    message.replace("\n", "<br>"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                // 3) Set button labels
                positiveButton.text = actionText
                negativeButton.text = closeText

                // 4) Handle action button visibility and tint
                if (hasAction) {
                    positiveButton.showView()
                    // The action callback runs before dismiss(). The negative button does the
                    // reverse, dismissing first and then calling cancel.
                    positiveButton.setOnSingleClickListener {
                        actionCallback?.invoke()
                        dismiss()
                    }
                    // actionBtnTintColor is a color resource id, not a color value. It defaults to
                    // alert_action_tint when it is absent from the bundle.
                    val tint = requireContext().getColorStateList(actionBtnTintColor)
                    positiveButton.backgroundTintList = tint
                } else {
                    // Without an action, only the negative button is shown, and the positive
                    // button gets no click listener.
                    positiveButton.setViewGone()
                }

                // 5) Negative button always dismisses
                negativeButton.setOnSingleClickListener {
                    // The fragment dismisses itself, which also leads to onDismiss and
                    // dismissCallback.
                    dismiss()
                    cancelCallback?.invoke()
                }
            }
        } catch (e: Exception) {
            // Any failure is only reported. onCreateDialog still returns the dialog, possibly only
            // partly filled.
            e.reportException()
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance when writing and by onCreate when reading. Both sides
         * must use the same key.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ACTION_TEXT = "action_text"
        private const val ARG_CLOSE_TEXT = "close_text"
        private const val ARG_HAS_ACTION = "has_action"
        private const val ARG_ALERT_TYPE = "alert_type"
        private const val ARG_ACTION_BTN_TINT_COLOR = "action_btn_tint_color"
        private const val ARG_CANCELED_ON_TOUCH_OUTSIDE = "canceled_on_touch_outside"
        private const val ARG_CANCELABLE = "cancelable"

        /**
         * Creates a new instance of [JalnelorAlertDialogFragment] with the provided configuration.
         *
         * @param title Title content.
         * @param message Message content.
         * @param actionText Positive button text.
         * @param closeText Negative button text.
         * @param hasAction True if positive button should be visible.
         * @param alertType Color scheme identifier.
         * @param actionBtnTintColor Button tint resource ID.
         * @param canceledOnTouchOutside Dismissable by touching outside.
         * @param cancelable Dismissable by back button.
         */
        @Suppress("LongParameterList", "UnusedParameter")
        fun newInstance(
            title: String,
            message: String,
            actionText: String,
            closeText: String,
            hasAction: Boolean,
            alertType: ALERT_TYPE,
            @ColorRes actionBtnTintColor: Int,
            canceledOnTouchOutside: Boolean,
            cancelable: Boolean
        ): JalnelorAlertDialogFragment {
            // Settings travel through arguments rather than fields, so onCreate reads them back
            // when the fragment is created.
            val fragment = JalnelorAlertDialogFragment()
            Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_ACTION_TEXT, actionText)
                putString(ARG_CLOSE_TEXT, closeText)
                putBoolean(ARG_HAS_ACTION, hasAction)
                // The enum is stored as a Serializable, which matches the getSerializable cast in
                // onCreate.
                putSerializable(ARG_ALERT_TYPE, alertType)
                putInt(ARG_ACTION_BTN_TINT_COLOR, actionBtnTintColor)
                putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside)
                putBoolean(ARG_CANCELABLE, cancelable)
            }.apply {
                fragment.arguments = this
            }
            return fragment
        }
    }
}
