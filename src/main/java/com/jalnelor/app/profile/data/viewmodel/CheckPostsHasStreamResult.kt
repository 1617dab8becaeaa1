/*
 * Marks ads whose ids the stream response flags true, refreshing each changed adapter row on the
 * main thread.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkPostsHasStreamResult(
    status: EmitUiStatus<ResBase<ResPostHasStream>>,
    viewModel: ProfileViewModel,
    ads: ArrayList<Ad>,
) {
    // A missing response, data or streams map leaves every ad unchanged.
    val streams = status.data?.data?.streams ?: return
    // Only post ids whose stream flag is true
    val streamIds = streams.filterValues { it }.keys.map(String::toInt)
    ads.forEachIndexed { index, ad ->
        withContext(Dispatchers.Main) {
            // Runs per ad on Main because it notifies the ads adapter.
            setHasStreamForAd(streamIds, ad, viewModel, index)
        }
    }
}
