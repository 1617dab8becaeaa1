/*
 * Turns the campaign query status for a post into campaign info and seller actions on the view
 * model. Only statuses that carry data do anything, so a status with null data changes nothing.
 * The first campaign in items decides whether one is active. A shared flag from the caller decides
 * whether campaigns may be shown. Both values feed CampaignInfo and the choice between
 * viewCampaign and addCampaign.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
import apollo.jalnelor.graphql.api.type.statusTypes
import com.jalnelor.app.postDetails.data.models.SellerActions
import com.jalnelor.common.di.base.EmitUiStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * shouldShowCampaign.element is read on each emission, so a change made through the same Ref is
 * seen by later emissions.
 */
class ShowCampaignCollector(
    private val model: PostDetailsViewModel,
    private val shouldShowCampaign: Ref.BooleanRef
) :
    FlowCollector<EmitUiStatus<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId>> {

    override suspend fun emit(value: EmitUiStatus<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId>) =
        handleCampaignStatus(value)

    private suspend fun handleCampaignStatus(status: EmitUiStatus<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId>) {
        status.data?.let {
            if (it.items.isNullOrEmpty().not()) {
                // Only the first item is checked; any later campaigns are ignored.
                val currentCampaign = it.items?.firstOrNull()
                // Any other status, or a null first item or status, counts as inactive.
                val isActiveCampaign =
                    (currentCampaign?.status == statusTypes.RUNNING || currentCampaign?.status == statusTypes.WAITING_TO_START)
                model.campaignInfo.value =
                    CampaignInfo(shouldShowCampaign.element, isActiveCampaign)
                // viewCampaign needs shouldShowCampaign.element and a RUNNING or WAITING_TO_START
                // campaign. Otherwise addCampaign is added when shouldShowCampaign.element is true
                // or a campaign is active (it then opens the campaign history).
                if (shouldShowCampaign.element && isActiveCampaign) {
                    model.addSellerAction(SellerActions.viewCampaign)
                } else if (shouldShowCampaign.element || isActiveCampaign) model.addSellerAction(SellerActions.addCampaign)
            } else {
                model.campaignInfo.value = CampaignInfo(shouldShowCampaign.element, false)
                // With no campaigns, addCampaign is added only when shouldShowCampaign.element is
                // true.
                if (shouldShowCampaign.element) model.addSellerAction(SellerActions.addCampaign)
            }
        }
    }

}
