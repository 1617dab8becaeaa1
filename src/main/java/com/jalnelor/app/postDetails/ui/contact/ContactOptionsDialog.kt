/*
 * Shows a dialog that gives the user ways to contact the owner of an ad. The constructor inflates
 * the layout once and sizes the window. It also chooses one random warning message and icon, which
 * stay for every later showing. Each call to showContactOptions sets up the buttons for a title,
 * phone number and ad, attaches click handlers that capture those arguments, and shows the dialog.
 * Each handler reports to OnContactListener and then dismisses, so the listener is notified before
 * the dialog closes.
 */
package com.jalnelor.app.postDetails.ui.contact

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ContactOptionsDialogBinding
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.util.WarningMessage
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.keepDigitsOnly
import com.jalnelor.common.utils.setTextViewColor
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

class ContactOptionsDialog(
    private val ctx: Context,
    private val onContactListener: OnContactListener,
) : AppCompatDialog(ctx) {
    /**
     * Kept for the dialog's whole life: the action handlers close the dialog, and a later
     * showContactOptions fills the same views again.
     */
    private var binding: ContactOptionsDialogBinding? =
        ContactOptionsDialogBinding.inflate(layoutInflater, null, false)

    init {
        binding?.let { setContentView(it.root) }
        // Touching outside does not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        // The window is full width and as tall as its content, centered. The transparent
        // background lets the layout's own shape show instead of the default dialog frame.
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        binding?.closeIcon?.setOnSingleClickListener {
            dismissDialog(this)
        }

        // The pair's first value is bound to the layout's message variable and the second is an
        // image resource ID. They are chosen once per dialog instance, not on each showing.
        val randomWarning = WarningMessage.randomWarning(context = ctx)
        binding?.message = randomWarning.first

        binding?.iconImage?.setImageResource(randomWarning.second)
    }

    fun showContactOptions(showAgreeButton: Boolean, title: String?, phoneNumber: String, ad: Ad?) {
        // When the button is hidden, the action button is removed from layout, while the spacer
        // only becomes invisible and keeps its space.
        if (showAgreeButton) {
            binding?.actionButton?.let { it.showView() }
            binding?.spacer?.let { it.showView() }
        } else {
            binding?.actionButton?.let { it.setViewGone() }
            binding?.spacer?.let { it.setViewInvisible() }
        }
        // A null or empty title falls back to the default contact-by-phone label.
        binding?.positiveButton?.text =
            if (title.isNullOrEmpty()) {
                context.getString(R.string.contact_seller_via_phone)
            } else {
                title
            }

        // Both branches set the enabled state, text color and icon tint. Without this, a dialog
        // reused after an empty number would keep the disabled grey look.
        if (phoneNumber.isEmpty()) {
            binding?.positiveButton?.let {
                it.isEnabled = false
                it.setTextViewColor(ctx.getColorCompat(R.color.neutral_color_500))
                it.iconTint = ContextCompat.getColorStateList(ctx, R.color.neutral_color_500)
            }
        } else {
            binding?.positiveButton?.let {
                it.isEnabled = true
                it.setTextViewColor(ctx.getColorCompat(R.color.neutral_color_900))
                it.iconTint = ContextCompat.getColorStateList(ctx, R.color.blue_color_500)
            }
        }

        // Listeners are replaced on every call, so they always use the latest phone number and ad.
        binding?.actionButton?.setOnSingleClickListener { notifyContactWithAd(ad, this, phoneNumber) }
        binding?.negativeButton?.setOnSingleClickListener { notifyAdContact(this, ad) }
        binding?.positiveButton?.setOnSingleClickListener { callPhoneNumber(this, phoneNumber) }
        show()
    }

    /**
     * The helpers have no instance of their own, so they receive the dialog and read its private
     * listener through it.
     */
    companion object {
        private fun notifyContactWithAd(
            ad: Ad?,
            dialog: ContactOptionsDialog,
            phone: String,
        ) {
            // With a null ad the listener is skipped, but the dialog is still dismissed.
            ad?.let { dialog?.onContactListener?.onMessageWithAd(phone, it) }
            dismissDialog(dialog!!)
        }

        private fun notifyAdContact(dialog: ContactOptionsDialog?, ad: Ad?) {
            dialog?.onContactListener?.onAdContacted(ad)
            dismissDialog(dialog!!)
        }

        private fun callPhoneNumber(dialog: ContactOptionsDialog?, phone: String) {
            // The listener receives a plus sign followed by the result of keepDigitsOnly on the
            // stored number.
            dialog?.onContactListener?.onCallNumber("+" + phone.keepDigitsOnly())
            dismissDialog(dialog!!)
        }

        private fun dismissDialog(dialog: ContactOptionsDialog) {
            dialog.dismiss()
        }
    }
}
