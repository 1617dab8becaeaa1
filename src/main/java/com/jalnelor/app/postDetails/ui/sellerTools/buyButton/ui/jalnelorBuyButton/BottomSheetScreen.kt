/*
 * Names the four screens the buyer sheet can show; their declaration order sets the slide
 * direction when the sheet moves between them.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

enum class BottomSheetScreen {
    USER_ADDRESS,
    ORDER_DETAILS,
    MORE_INFO,
    TERMS_AND_CONDITIONS
}
