/*
 * Updates the seller actions and the buy button for a buy-button store name.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.postDetails.data.models.SellerActions

internal suspend fun updateBuyButtonState(
    it: BuyButtonStoreNames,
    model: PostDetailsViewModel,
    postId: String?,
    isBuyRequestSubmitted: Boolean
) {
    // For MOJAZ, AYEN and JALNELOR_BUY_REQUEST, the add action is swapped for its remove
    // counterpart; any other store name leaves seller actions unchanged.
    if (it == BuyButtonStoreNames.MOJAZ) {
        model.removeSellerAction(SellerActions.addMojaz)
        model.addSellerAction(SellerActions.removeMojaz)
    }
    if (it == BuyButtonStoreNames.AYEN) {
        model.removeSellerAction(SellerActions.addAyen)
        model.addSellerAction(SellerActions.removeAyen)
    }
    if (it == BuyButtonStoreNames.JALNELOR_BUY_REQUEST) {
        model.removeSellerAction(SellerActions.addBuyTools)
        model.addSellerAction(SellerActions.removeBuyTools)
    }
    // The buy button is set for every store name, with the enum constant's name as its first
    // value.
    model.buyButton.value =
        BuyButton(it.name, postId, it, isBuyRequestSubmitted)
}
