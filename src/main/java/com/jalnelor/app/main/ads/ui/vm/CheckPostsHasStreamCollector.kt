package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Processes the success case of the flow collected in [AdsViewModel.checkPostsHasStream].
 *
 * When [scope] is active, the post IDs whose stream entry is `true` are parsed and
 * forwarded to [AdsViewModel.markAdsPromoted].
 *
 * @param scope     The [CoroutineScope] this collector runs on; used to check [isActive].
 * @param viewModel The [AdsViewModel] to forward the post IDs to.
 */
internal class CheckPostsHasStreamCollector(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel
) : FlowCollector<EmitUiStatus<ResBase<ResPostHasStream>>> {
    override suspend fun emit(value: EmitUiStatus<ResBase<ResPostHasStream>>) {
        handlePostStreams(value)
    }

    private fun handlePostStreams(status: EmitUiStatus<ResBase<ResPostHasStream>>) {
        // A result that arrives after the scope is cancelled is dropped.
        if (scope.isActive) {
            // Keys must be numeric strings, or toInt() throws NumberFormatException. E.g. {"12":
            // true, "15": false} gives [12].
            val streams = status.data?.data?.streams
                ?.filterValues { it } // keep only entries where streaming is "true"
                ?.map { it.key.toInt() }

            // A missing body or streams map skips the call; an empty list is still forwarded.
            if (streams != null) {
                viewModel.markAdsPromoted(streams.map { it.toString() })
            }
        }
    }
}
