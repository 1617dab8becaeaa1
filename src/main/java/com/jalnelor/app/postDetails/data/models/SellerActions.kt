/*
 * Pairs an action type with an order number; the companion offers ready-made instances, where
 * paired actions such as add and view campaign share one number.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class SellerActions(
    val order: Int,
    val actionTypes: ACTION_TYPES
) {
    /**
     * Numbers run from 1 to 6, and instances sharing one, e.g. addMojaz, addAyen, removeMojaz and
     * removeAyen at 6, are equal only if their action types match too.
     */
    companion object {
        val addCampaign = SellerActions(1, ACTION_TYPES.ADD_CAMPAIGN)
        val viewCampaign = SellerActions(1, ACTION_TYPES.VIEW_CAMPAIGN)
        val startStream = SellerActions(2, ACTION_TYPES.LIVE_STREAM)
        val rejoinStream = SellerActions(2, ACTION_TYPES.REJOIN_STREAM)
        val addBuyTools = SellerActions(3, ACTION_TYPES.ADD_BUY_REQUESTS)
        val removeBuyTools = SellerActions(3, ACTION_TYPES.REMOVE_BUY_REQUESTS)
        val shippingTools = SellerActions(4, ACTION_TYPES.ADD_SHIPPING_TOOLS)
        val payCommission = SellerActions(5, ACTION_TYPES.PAY_COMMISSION)
        val addMojaz = SellerActions(6, ACTION_TYPES.ADD_MOJAZ_REPORT)
        val addAyen = SellerActions(6, ACTION_TYPES.ADD_AYEN_REPORT)
        val removeMojaz = SellerActions(6, ACTION_TYPES.REMOVE_MOJAZ_REPORT)
        val removeAyen = SellerActions(6, ACTION_TYPES.REMOVE_AYEN_REPORT)
    }
}
