package com.jalnelor.app.main.ads.ui.vm

import apollo.jalnelor.graphql.api.PromotedPostsQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the error case of the promoted-ads flow collected in getPromotedAds.
 *
 * Intentionally empty: the state is left unchanged.
 */
internal class GetPromotedAdsErrorHandler {
    /**
     * Failures are swallowed: nothing is emitted and the ads state stays as it was.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<PromotedPostsQuery.Data>>,
        e: Throwable
    ) {
        // no-op
    }
}
