/*
 * Fetches corrected tags for a post and publishes each result to a LiveData. The tag list passed
 * in is used when it is non-empty; otherwise the current post's tags are used.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

internal class CorrectedTagsLoader(
    private val inputTags: List<String>?,
    private val viewModel: PostDetailsViewModel,
    private val liveData: MutableLiveData<EmitUiStatus<List<GetCorrectedTagsQuery.Info>>>
) {

    suspend fun load() {
        // If the list passed in is null or empty, the current post's tags are used instead. If
        // those are also null, load returns without writing to liveData.
        val tags = inputTags?.takeIf { it.isNotEmpty() }
            ?: viewModel.currentPost.value?.tags
            ?: return

        // Duplicates are removed before the query, so ["a", "a", "b"] is sent as ["a", "b"].
        viewModel.postDetailsRepository
            .getCorrectedTags(tags.distinct())
            .catch { throwable ->
                liveData.value = EmitUiStatus.fromThrowable(throwable)
            }
            .collect {
                withContext(Dispatchers.Main) {
                    liveData.value = it
                }
            }
    }
}
