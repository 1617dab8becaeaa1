/*
 * Callback contract through which buy-button actions report success or failure, with an optional
 * message and Mojaz response.
 */
package com.jalnelor.app.postDetails.ui.sellerTools

import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse

interface OnBuyButtonActionListener {
    fun onActionDone(success:Boolean, type: BuyButtonType, message: String? = null, response: MojazResponse? =null)
}
