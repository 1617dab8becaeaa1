/*
 * Handles contact actions from the ads screen by delegating to AdsFragment. A call request dials
 * the number, a contacted ad opens the fragment's chat action, and a message request builds a
 * wa.me link and opens it with a view intent.
 */
package com.jalnelor.app.main.ads.ui

import android.content.Intent
import android.net.Uri
import com.jalnelor.app.Constants
import com.jalnelor.app.R
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.ui.contact.OnContactListener

class AdsContactListener(private val fragment: AdsFragment) : OnContactListener {
    override fun onCallNumber(phoneNumber: String) {
        fragment.dialNumber(phoneNumber)
    }

    override fun onMessageWithAd(phoneNumber: String, ad: Ad) {
        // The message text is URL-encoded so it survives as the text query parameter of the link.
        val uri = String.format(
            "https://wa.me/%s?text=%s",
            phoneNumber,
            Uri.encode(fragment.getString(R.string.whatsapp_message, fragment.sellerNameOf(), "", "${Constants.getWebsiteAddress()}11${ad.id}"))
        )
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse(uri)
        // Any open contact dialog is dismissed before the external app is launched.
        fragment.contactDialogOf()?.dismiss()
        fragment.startActivity(sendIntent)
    }

    override fun onAdContacted(ad: Ad) {
        fragment.openChatAction()
    }
}
