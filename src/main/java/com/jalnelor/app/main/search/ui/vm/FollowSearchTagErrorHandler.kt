/*
 * Sets the LiveData to false whenever the follow-tag flow fails; both the error and the collector
 * are ignored.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class FollowSearchTagErrorHandler(
    private val liveData: MutableLiveData<Boolean>
) {
    suspend operator fun invoke (
        collector: FlowCollector<Boolean>,
        e: Throwable
    ) {
        liveData.value = false
    }
}
