package com.jalnelor.app.main.ads.ui.vm

import apollo.jalnelor.graphql.api.PromotedPostsQuery
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Processes the promoted-ads data collected in getPromotedAds.
 *
 * Transforms GraphQL promoted items into domain [Ad] objects and delegates to
 * [AdsViewModel.forwardMergeAds].
 *
 * @param viewModel the [AdsViewModel] instance
 */
internal class GetPromotedAdsCollector(
    private val viewModel: AdsViewModel
) : FlowCollector<EmitUiStatus<PromotedPostsQuery.Data>> {
    override suspend fun emit(value: EmitUiStatus<PromotedPostsQuery.Data>) {
        handlePromotedAds(value)
    }

    private fun handlePromotedAds(status: EmitUiStatus<PromotedPostsQuery.Data>) {
        // Null data, promotedPosts or items returns early without merging. Null entries are
        // dropped, and an empty list is still forwarded to forwardMergeAds.
        val promoted = status.data
            ?.promotedPosts
            ?.items
            ?.mapNotNull { item -> item?.let { Ad.fromPromotedPostsItem(it) } }
            ?: return
        viewModel.forwardMergeAds(promoted)
    }
}
