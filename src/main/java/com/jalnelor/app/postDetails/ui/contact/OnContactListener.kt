/*
 * Callbacks through which the contact dialog reports each chosen contact action.
 */
package com.jalnelor.app.postDetails.ui.contact

import com.jalnelor.app.main.ads.model.Ad

interface OnContactListener {
    fun onAdContacted(ad:Ad?)
    fun onCallNumber(phone: String)
    fun onMessageWithAd(phone: String, ad: Ad)
}
