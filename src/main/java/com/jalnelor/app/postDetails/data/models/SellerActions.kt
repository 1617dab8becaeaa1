package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class SellerActions(
    val order: Int,
    val actionTypes: ACTION_TYPES
) {
    companion object {
        /**
         * Paired actions share an order value: campaign 1, stream 2, buy tools 3, reports 6. Data
         * class equality also compares actionTypes, so paired entries stay distinct.
         */
        private val AddCampaign = SellerActions(1, ACTION_TYPES.ADD_CAMPAIGN)
        private val ViewCampaign = SellerActions(1, ACTION_TYPES.VIEW_CAMPAIGN)
        private val StartStream = SellerActions(2, ACTION_TYPES.LIVE_STREAM)
        private val RejoinStream = SellerActions(2, ACTION_TYPES.REJOIN_STREAM)
        private val AddBuyTools = SellerActions(3, ACTION_TYPES.ADD_BUY_REQUESTS)
        private val RemoveBuyTools = SellerActions(3, ACTION_TYPES.REMOVE_BUY_REQUESTS)
        private val ShippingTools = SellerActions(4, ACTION_TYPES.ADD_SHIPPING_TOOLS)
        private val PayCommission = SellerActions(5, ACTION_TYPES.PAY_COMMISSION)
        private val AddMojaz = SellerActions(6, ACTION_TYPES.ADD_MOJAZ_REPORT)
        private val AddAyen = SellerActions(6, ACTION_TYPES.ADD_AYEN_REPORT)
        private val RemoveMojaz = SellerActions(6, ACTION_TYPES.REMOVE_MOJAZ_REPORT)
        private val RemoveAyen = SellerActions(6, ACTION_TYPES.REMOVE_AYEN_REPORT)

        /**
         * Each getter returns the same shared instance every call, so results are identical by
         * reference as well as equal.
         */
        fun getAddAyen(): SellerActions = AddAyen
        fun getAddBuyTools(): SellerActions = AddBuyTools
        fun getAddCampaign(): SellerActions = AddCampaign
        fun getAddMojaz(): SellerActions = AddMojaz
        fun getPayCommission(): SellerActions = PayCommission
        fun getRejoinStream(): SellerActions = RejoinStream
        fun getRemoveAyen(): SellerActions = RemoveAyen
        fun getRemoveBuyTools(): SellerActions = RemoveBuyTools
        fun getRemoveMojaz(): SellerActions = RemoveMojaz
        fun getShippingTools(): SellerActions = ShippingTools
        fun getStartStream(): SellerActions = StartStream
        fun getViewCampaign(): SellerActions = ViewCampaign
    }
}
