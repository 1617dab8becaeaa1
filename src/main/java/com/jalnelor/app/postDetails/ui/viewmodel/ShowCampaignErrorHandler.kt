package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.SellerActions
import kotlin.jvm.internal.Ref

/**
 * Catches errors from the campaign probe/fetch — prints the error, tells the UI the
 * probe result with no campaign, and adds the SellerActions.addCampaign tile if the
 * probe succeeded.
 */
internal class ShowCampaignErrorHandler(
    private val viewModel: PostDetailsViewModel,
    private val shouldShowCampaign: Ref.BooleanRef,
) {
    fun handle(error: Throwable) {
        error.printStackTrace()
        // If the probe itself failed, the flag keeps whatever it held before the mapper ran.
        viewModel.campaignInfo.value = CampaignInfo(shouldShowCampaign.element, false)
        // A failed campaign fetch still offers the add-campaign tile when the probe returned true.
        if (shouldShowCampaign.element) {
            viewModel.addSellerAction(SellerActions.addCampaign)
        }
    }
}
