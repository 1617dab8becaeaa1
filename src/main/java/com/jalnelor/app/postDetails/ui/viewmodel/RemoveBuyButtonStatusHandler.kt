package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.data.models.SellerActions
import com.jalnelor.common.di.base.EmitUiStatus

/**
 * Handles the success/loading/error result of removing a Buy button from the post. On
 * Success, hides the buy-button slot, swaps the right sellerAction based on the current
 * buy button type (ayen vs mojaz have different remove/add pairs), and forwards the
 * status to [liveData].
 */
internal class RemoveBuyButtonStatusHandler(
    private val viewModel: PostDetailsViewModel,
    private val liveData: MutableLiveData<EmitUiStatus<Boolean>>,
) {
    suspend fun handle(status: EmitUiStatus<Boolean>) {
        // Only data exactly true counts as success; null or false skips the seller-action swap but
        // the status is still forwarded below.
        if (status.data == true) {
            viewModel.buyButton.value = null
            // If the type is neither AYEN nor MOJAZ, no seller action changes, though the
            // buy-button slot is already cleared.
            if (viewModel.buyButtonTypeState.value == BuyButtonType.AYEN_BUTTON) {
                viewModel.removeSellerAction(SellerActions.removeAyen)
                viewModel.addSellerAction(SellerActions.addAyen)
            }
            if (viewModel.buyButtonTypeState.value == BuyButtonType.MOJAZ_BUTTON) {
                viewModel.removeSellerAction(SellerActions.removeMojaz)
                viewModel.addSellerAction(SellerActions.addMojaz)
            }
        }
        liveData.value = status
    }
}
