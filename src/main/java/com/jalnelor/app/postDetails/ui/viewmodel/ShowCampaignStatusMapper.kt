package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/**
 * Records whether the campaign probe returned true, then requests the post's
 * campaigns and returns that flow.
 */
internal class ShowCampaignStatusMapper(
    private val shouldShowCampaign: Ref.BooleanRef,
    private val viewModel: PostDetailsViewModel,
    private val postId: Int,
) {
    suspend fun map(status: EmitUiStatus<Boolean>): Flow<EmitUiStatus<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId>> {
        // Set before the campaigns request, so a failing fetch still lets the error handler read
        // the probe result. Null data counts as false.
        shouldShowCampaign.element = status.data == true
        return viewModel.postDetailsRepository.getPostCampaigns(postId)
    }
}
