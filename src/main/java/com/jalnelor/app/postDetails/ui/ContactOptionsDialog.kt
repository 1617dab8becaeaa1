/*
 * Shows a dialog of contact choices for an ad and passes the user's pick to an OnContactListener.
 * The constructor builds the view, window and close button once. showContactDialog then sets up
 * the buttons for one phone number and ad, binds their clicks and shows the dialog. Each action
 * button notifies the listener and then dismisses.
 */
package com.jalnelor.app.postDetails.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.keepDigitsOnly
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ContactOptionsDialogBinding
import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.util.WarningMessage
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showView
import org.jetbrains.anko.textColor

class ContactOptionsDialog(private val ctx: Context, private val onContactListener: OnContactListener) :
    AppCompatDialog(ContextThemeWrapper(ctx, R.style.congratulationDialogTheme)) {
    private var binding: ContactOptionsDialogBinding? = null

    init {
        binding = ContactOptionsDialogBinding.inflate(layoutInflater, null, false)

        setContentView(binding?.root!!)
        // Touches outside the dialog don't close it, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        // The window is full width, content height and centered, and its transparent background
        // leaves only the layout's own drawing visible.
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.CENTER)
        }

        binding?.ivClose?.setOnSingleClickListener {
            dismiss()
        }

        // The result's first and second components are cast and bound as the layout's warning text
        // and icon.
        WarningMessage.getWarningMessage(ctx).apply {
            binding?.warningMessage = first as String?
            binding?.warningIcon = second as Int?
        }
    }

    /**
     * This may be called again on the same instance: each call resets visibility and button state
     * and replaces the click handlers, which capture this call's phoneNumber and ad.
     */
    fun showContactDialog(shouldShowWhatsapp: Boolean, contactText: String?, phoneNumber: String, ad: Ad) {
        if (shouldShowWhatsapp) {
            binding?.whatsappButton?.showView()
            binding?.whatsappSeparator?.showView()
        } else {
            binding?.whatsappButton?.setViewGone()
            binding?.whatsappSeparator?.setViewInvisible()
        }

        binding?.callButton?.text = if (contactText.isNullOrEmpty()) {
            context.getString(R.string.dial)
        } else {
            contactText
        }

        // An empty number disables the call button and greys it out. A disabled view gets no
        // clicks, so the handler below never dials an empty number.
        if (phoneNumber.isEmpty()) {
            binding?.callButton?.apply {
                isEnabled = false
                textColor = ctx.getColorCompat(R.color.disabled_toolbar)
                iconTint = ContextCompat.getColorStateList(ctx, R.color.disabled_toolbar)
            }
        } else {
            binding?.callButton?.apply {
                isEnabled = true
                textColor = ctx.getColorCompat(R.color.trout)
                iconTint = ContextCompat.getColorStateList(ctx, R.color.hj_color_blue)
            }
        }

        binding?.whatsappButton?.setOnSingleClickListener {
            onContactListener.openWhatsapp(phoneNumber, ad)
            dismiss()
        }

        binding?.chatButton?.setOnSingleClickListener {
            onContactListener.openMessages(ad)
            dismiss()
        }

        // WhatsApp receives phoneNumber unchanged, while dialing receives its keepDigitsOnly
        // result prefixed with '+'.
        binding?.callButton?.setOnSingleClickListener {
            onContactListener.dialPhone("+" + phoneNumber.keepDigitsOnly())
            dismiss()
        }

        show()
    }
}
