/*
 * Names three screen kinds for the seller buy-button flow.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

enum class SellerScreenType {
    BUY_REQUEST, MoreInfo, TERMS_AND_CONDITIONS
}
