/*
 * Shows a centred popup that cannot be cancelled, displays the tags text and offers five actions.
 * Four of them dismiss the dialog and then call the matching listener method. The close icon
 * instead logs an analytics event and only dismisses. Because the dismiss listener forwards to
 * onDismiss, that callback fires on every close, including the ones that also notify the listener.
 */
package com.jalnelor.app.congratulationsDialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogCongratulationBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.logFirebaseEvent

class CongratulationsDialog(
    context: Context,
     val tags: String,
    private val listener: OnCongratulationsActionsListener,
    private val onDismiss: () -> Unit

) :
    AppCompatDialog(context) {

    /**
     * Inflated with no parent, because the dialog window is the container; setContentView in init
     * attaches it.
     */
    private val binding = DialogCongratulationBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        // Together with setCancelable(false), this blocks both outside touches and the back key,
        // so the dialog closes only through its own views or an external dismiss call.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background lets the layout's own shape show through, at full
            // width and wrapped height.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.CENTER)
        }

        initViews()
        initActions()
    }

    private fun initViews() {
        // tags is passed as the format argument of the tags_label string.
        binding.nameText.text = context.getString(R.string.tags_label,tags)
    }


    private fun initActions() {
        binding.iconImage.setOnSingleClickListener { onCloseClick() }


        // Clicks on the whole root layout trigger the add-video action, so a tap anywhere that no
        // child view handles leads there.
        binding.rootLayout.setOnSingleClickListener { onAddVideo() }
        binding.titleText.setOnSingleClickListener { onConfirmAccount() }
        binding.subtitleText.setOnSingleClickListener { onIncreaseViews() }
        binding.actionText.setOnSingleClickListener { onShareAd() }

        // Runs on each dismissal, whichever path caused it.
        setOnDismissListener { onDismissed() }
    }

    private fun onConfirmAccount() {
        // Each action handler dismisses first and then notifies the listener, in that order.
        dismiss()
        listener.onConfirmAccountClicked()
    }

    private fun onIncreaseViews() {
        dismiss()
        listener.onIncreaseViewsClicked()
    }

    private fun onShareAd() {
        dismiss()
        listener.onShareAdClicked()

    }

    private fun onCloseClick() {
        // Only the close path logs an event, and it never reaches the listener.
        context.logFirebaseEvent("popup_after_posting_close", bundleOf("source" to "popup_after_posting"))
        dismiss()

    }

    private fun onAddVideo() {
        dismiss()
        listener.onAddVideoClicked()
    }

    private fun onDismissed() {
        onDismiss()
    }

    interface OnCongratulationsActionsListener {
        fun onAddVideoClicked()
        fun onConfirmAccountClicked()
        fun onIncreaseViewsClicked()
        fun onShareAdClicked()
    }
}
