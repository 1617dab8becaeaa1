/*
 * Callbacks the contact dialog invokes for its messaging, WhatsApp and phone-dial choices.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.main.ads.model.Ad

interface OnContactListener {
    fun openMessages(ad: Ad)
    fun openWhatsapp(phoneNumber: String, ad: Ad)
    fun dialPhone(phoneNumber: String)
}
