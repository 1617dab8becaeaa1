/*
 * Copies every boolean the following-tag flow emits into the LiveData, so it must be collected on
 * the main thread.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class FollowingTagCollector(
    private val liveData: MutableLiveData<Boolean>
): FlowCollector<Boolean>{

    suspend fun postFollowing(result: Boolean) {
        liveData.value = result
    }

    override suspend fun emit(value: Boolean) {
        postFollowing(value)
    }

}
