package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.TermsAndConditionsScreen
import unnamed.trustedPurchaseStepsScreen

/**
 * The buyer side shows the same shared steps and terms screens as the seller sheet.
 */
internal object MultiContentBuyerSheet {
    @Composable
    internal fun trustedPurchaseStepsContent() {
        trustedPurchaseStepsScreen(modifier = Modifier.wrapContentSize())
    }

    @Composable
    internal fun termsAndConditionsContent() {
        TermsAndConditionsScreen()
    }
}
