/*
 * Forwards each status for the post disabled reasons, unchanged, into the LiveData it is given.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import com.jalnelor.common.di.base.EmitUiStatus

private class PostDisabledCollector(
    private val liveData: MutableLiveData<EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>>
) {
    suspend operator fun invoke(status: EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>) {
        // Setting value rather than calling postValue requires the main thread.
        liveData.value = status
    }
}
