/*
 * Preview helper that shows WasataServiceCostCard inside a column with 16dp padding, aligned to
 * the top and start.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ShippingCostCardPreviews {
    @Composable
    internal fun shippingCostCardContent() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed sample values: the free-shipping flag on, shipping cost 500, fee percentage 30
            // and fee amount 10.
            WasataServiceCostCard(
                isFreeShipping = true,
                shippingCost = 500,
                feePercentage = 30,
                feeAmount = 10
            )
        }
    }
}
