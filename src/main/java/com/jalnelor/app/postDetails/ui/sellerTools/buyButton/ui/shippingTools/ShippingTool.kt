/*
 * Pairs a shipping calculator's display name with its web address, and the companion supplies a
 * default list of two such tools.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.shippingTools

import androidx.annotation.Keep

@Keep
data class ShippingTool(val toolName: String, val toolLink: String) {
    companion object {
        // Builds a fresh list on every access
        val defaultTools: List<ShippingTool>
            get() = listOf(
                ShippingTool(
                    "OTO",
                    "https://tryoto.com/shipping-rates-calculator/?utm_source=examplemarket&utm_medium=referral&utm_campaign=examplemarket"
                ),
                ShippingTool("Nitros", "https://gonitros.com/calculator")
            )
    }
}
