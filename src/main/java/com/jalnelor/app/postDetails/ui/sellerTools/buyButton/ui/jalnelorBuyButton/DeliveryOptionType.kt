/*
 * Describes the two delivery choices. Each pairs an id string with resource ids for its title, up
 * to two hints and an icon, and DIRECT leaves both hints at the default 0.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import com.jalnelor.app.R

enum class DeliveryOptionType(
    val id: String,
    val title: Int,
    val hint1: Int = 0,
    val hint2: Int = 0,
    val icon: Int = 0
) {
    DIRECT(id = "direct",
        title = R.string.direct,
        icon = R.drawable.ico_location),
    INTERMEDIARY(id = "intermediary",
        title = R.string.be_the_oute_shipment,
        hint1 = R.string.be_the_oute_shipment_hint1,
        hint2 = R.string.be_the_oute_shipment_hint2,
        icon = R.drawable.ic_aramex_outlet)
}
